// Stand-in for the Lottie animation library's integer keyframe animation (outside code).
package o2;

import java.util.List;

public class b_2 extends a_2<Integer, Integer> {
  public b_2(List<y2.a_2<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  Integer getValue(y2.a_2<Integer> keyframe, float fraction) {
    return Math.round(lerp(keyframe.startValue, keyframe.endValue, fraction));
  }
}
