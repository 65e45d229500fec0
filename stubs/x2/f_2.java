// Stand-in for the Lottie animation library's math helpers (outside code).
package x2;

import android.graphics.PointF;

public final class f_2 {
  private f_2() {
  }

  /** The sum of two points, as a new point. */
  public static PointF a(PointF first, PointF second) {
    return new PointF(first.x + second.x, first.y + second.y);
  }
}
