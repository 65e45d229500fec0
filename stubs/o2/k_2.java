// Stand-in for the Lottie animation library's shape keyframe animation (outside code).
package o2;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/** Plays shape data (both ends with the same number of curves) as a Path. */
public class k_2 extends a_2<s2.k_2, Path> {
  public k_2(List<y2.a_2<s2.k_2>> keyframes) {
    super(keyframes);
  }

  @Override
  Path getValue(y2.a_2<s2.k_2> keyframe, float fraction) {
    s2.k_2 start = keyframe.startValue;
    s2.k_2 end = keyframe.endValue;
    Path path = new Path();
    PointF first = lerp(start.initialPoint, end.initialPoint, fraction);
    path.moveTo(first.x, first.y);
    for (int i = 0; i < start.curves.size(); i++) {
      q2.a_2 from = start.curves.get(i);
      q2.a_2 to = end.curves.get(i);
      PointF cp1 = lerp(from.controlPoint1, to.controlPoint1, fraction);
      PointF cp2 = lerp(from.controlPoint2, to.controlPoint2, fraction);
      PointF vertex = lerp(from.vertex, to.vertex, fraction);
      path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
    }
    if (start.closed) {
      path.close();
    }
    return path;
  }
}
