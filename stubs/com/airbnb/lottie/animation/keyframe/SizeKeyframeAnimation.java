// Stand-in for the Lottie animation library's size keyframe animation (outside code).
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.Size;

import java.util.List;

public class SizeKeyframeAnimation extends BaseKeyframeAnimation<Size, Size> {
  public SizeKeyframeAnimation(List<Keyframe<Size>> keyframes) {
    super(keyframes);
  }

  @Override
  Size getValue(Keyframe<Size> keyframe, float fraction) {
    Size start = keyframe.startValue;
    Size end = keyframe.endValue;
    return new Size(lerp(start.width, end.width, fraction), lerp(start.height, end.height, fraction));
  }
}
