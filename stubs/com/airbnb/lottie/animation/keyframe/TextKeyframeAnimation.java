// Stand-in for the Lottie animation library's text keyframe animation (outside code).
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Text is not blended: a keyframe shows its start value until it ends. */
public class TextKeyframeAnimation<T> extends BaseKeyframeAnimation<T, T> {
  public TextKeyframeAnimation(List<Keyframe<T>> keyframes) {
    super(keyframes);
  }

  @Override
  T getValue(Keyframe<T> keyframe, float fraction) {
    return fraction < 1f ? keyframe.startValue : keyframe.endValue;
  }
}
