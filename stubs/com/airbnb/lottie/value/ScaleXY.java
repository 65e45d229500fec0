// Stand-in for the Lottie animation library's scale value (outside code).
package com.airbnb.lottie.value;

/** A scale along x and along y. */
public final class ScaleXY {
  private final float scaleX;
  private final float scaleY;

  public ScaleXY(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  public float getScaleX() {
    return scaleX;
  }

  public float getScaleY() {
    return scaleY;
  }
}
