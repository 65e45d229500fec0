// Stand-in for the Lottie animation library's scale keyframe animation (outside code).
package o2;

import java.util.List;

public class d_2 extends a_2<s2.c_2, s2.c_2> {
  public d_2(List<y2.a_2<s2.c_2>> keyframes) {
    super(keyframes);
  }

  @Override
  s2.c_2 getValue(y2.a_2<s2.c_2> keyframe, float fraction) {
    s2.c_2 start = keyframe.startValue;
    s2.c_2 end = keyframe.endValue;
    return new s2.c_2(lerp(start.x, end.x, fraction), lerp(start.y, end.y, fraction));
  }
}
