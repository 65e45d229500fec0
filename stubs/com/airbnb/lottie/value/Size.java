// Stand-in for the Lottie animation library's size value (outside code).
package com.airbnb.lottie.value;

/** A width and a height. */
public final class Size {
  public final float width;
  public final float height;

  public Size(float width, float height) {
    this.width = width;
    this.height = height;
  }
}
