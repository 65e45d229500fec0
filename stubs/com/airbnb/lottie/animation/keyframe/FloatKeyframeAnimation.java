// Stand-in for the Lottie animation library's float keyframe animation (outside code).
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {
  public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override
  Float getValue(Keyframe<Float> keyframe, float fraction) {
    return lerp(keyframe.startValue, keyframe.endValue, fraction);
  }
}
