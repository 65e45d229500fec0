// Stand-in for the Lottie animation library's float keyframe animation (outside code).
package o2;

import java.util.List;

public class c_2 extends a_2<Float, Float> {
  public c_2(List<y2.a_2<Float>> keyframes) {
    super(keyframes);
  }

  @Override
  Float getValue(y2.a_2<Float> keyframe, float fraction) {
    return lerp(keyframe.startValue, keyframe.endValue, fraction);
  }
}
