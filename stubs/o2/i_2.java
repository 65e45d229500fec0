// Stand-in for the Lottie animation library's point keyframe animation (outside code).
package o2;

import android.graphics.PointF;

import java.util.List;

public class i_2 extends a_2<PointF, PointF> {
  public i_2(List<y2.a_2<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  PointF getValue(y2.a_2<PointF> keyframe, float fraction) {
    return lerp(keyframe.startValue, keyframe.endValue, fraction);
  }
}
