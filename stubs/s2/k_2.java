// Stand-in for the Lottie animation library's shape data (outside code).
package s2;

import android.graphics.PointF;

import java.util.List;

/** A shape: its first point, then one cubic curve to each next point; closed or open. */
public final class k_2 {
  public final PointF initialPoint;
  public final boolean closed;
  public final List<q2.a_2> curves;

  public k_2(PointF initialPoint, boolean closed, List<q2.a_2> curves) {
    this.initialPoint = initialPoint;
    this.closed = closed;
    this.curves = curves;
  }
}
