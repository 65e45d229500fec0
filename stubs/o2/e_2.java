// Stand-in for the Lottie animation library's opacity keyframe animation (outside code).
package o2;

import java.util.List;

/** Opacity is a whole number, played like any integer value. */
public class e_2 extends b_2 {
  public e_2(List<y2.a_2<Integer>> keyframes) {
    super(keyframes);
  }
}
