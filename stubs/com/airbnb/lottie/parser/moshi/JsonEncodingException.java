// Stand-in for the Lottie animation library's JSON reading exception (outside code).
package com.airbnb.lottie.parser.moshi;

import java.io.IOException;

/** The JSON could not be read. */
public class JsonEncodingException extends IOException {
  public JsonEncodingException(IOException cause) {
    super(cause);
  }
}
