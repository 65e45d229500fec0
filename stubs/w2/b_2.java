// Stand-in for the Lottie animation library's JSON reading exception (outside code).
package w2;

import java.io.IOException;

/** The JSON could not be read. */
public class b_2 extends IOException {
  public b_2(IOException cause) {
    super(cause);
  }
}
