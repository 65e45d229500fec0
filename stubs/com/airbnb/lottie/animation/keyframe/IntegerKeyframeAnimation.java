// Stand-in for the Lottie animation library's integer keyframe animation (outside code).
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation<Integer, Integer> {
  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  Integer getValue(Keyframe<Integer> keyframe, float fraction) {
    return Math.round(lerp(keyframe.startValue, keyframe.endValue, fraction));
  }
}
