// Stand-in for the Lottie animation library's text keyframe animation (outside code).
package o2;

import java.util.List;

/** Text is not blended: a keyframe shows its start value until it ends. */
public class m_2<T> extends a_2<T, T> {
  public m_2(List<y2.a_2<T>> keyframes) {
    super(keyframes);
  }

  @Override
  T getValue(y2.a_2<T> keyframe, float fraction) {
    return fraction < 1f ? keyframe.startValue : keyframe.endValue;
  }
}
