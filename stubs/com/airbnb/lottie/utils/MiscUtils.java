// Stand-in for the Lottie animation library's math helpers (outside code).
package com.airbnb.lottie.utils;

import android.graphics.PointF;

public final class MiscUtils {
  private MiscUtils() {
  }

  /** The sum of two points, as a new point. */
  public static PointF addPoints(PointF first, PointF second) {
    return new PointF(first.x + second.x, first.y + second.y);
  }
}
