// Stand-in for the Lottie animation library's size keyframe animation (outside code).
package o2;

import java.util.List;

public class j_2 extends a_2<y2.d_2, y2.d_2> {
  public j_2(List<y2.a_2<y2.d_2>> keyframes) {
    super(keyframes);
  }

  @Override
  y2.d_2 getValue(y2.a_2<y2.d_2> keyframe, float fraction) {
    y2.d_2 start = keyframe.startValue;
    y2.d_2 end = keyframe.endValue;
    return new y2.d_2(lerp(start.width, end.width, fraction), lerp(start.height, end.height, fraction));
  }
}
