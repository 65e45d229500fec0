// Stand-in for the Lottie animation library's cubic curve data (outside code).
package q2;

import android.graphics.PointF;

/** A cubic curve from the previous point through two control points to vertex. */
public final class a_2 {
  public final PointF controlPoint1;
  public final PointF controlPoint2;
  public final PointF vertex;

  public a_2(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
    this.controlPoint1 = controlPoint1;
    this.controlPoint2 = controlPoint2;
    this.vertex = vertex;
  }
}
