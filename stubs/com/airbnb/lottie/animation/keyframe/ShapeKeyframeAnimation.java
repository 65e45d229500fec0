// Stand-in for the Lottie animation library's shape keyframe animation (outside code).
package com.airbnb.lottie.animation.keyframe;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Plays shape data (both ends with the same number of curves) as a Path. */
public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {
  public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override
  Path getValue(Keyframe<ShapeData> keyframe, float fraction) {
    ShapeData start = keyframe.startValue;
    ShapeData end = keyframe.endValue;
    Path path = new Path();
    PointF first = lerp(start.getInitialPoint(), end.getInitialPoint(), fraction);
    path.moveTo(first.x, first.y);
    // Curves are paired by index over the start shape's count, with no size check; Lottie's
    // interpolation uses the smaller count of the two shapes.
    for (int i = 0; i < start.getCurves().size(); i++) {
      CubicCurveData from = start.getCurves().get(i);
      CubicCurveData to = end.getCurves().get(i);
      PointF cp1 = lerp(from.getControlPoint1(), to.getControlPoint1(), fraction);
      PointF cp2 = lerp(from.getControlPoint2(), to.getControlPoint2(), fraction);
      PointF vertex = lerp(from.getVertex(), to.getVertex(), fraction);
      path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
    }
    if (start.isClosed()) {
      path.close();
    }
    return path;
  }
}
