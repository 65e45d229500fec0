// Stand-in for the Lottie animation library's scale keyframe animation (outside code).
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

public class ScaleKeyframeAnimation extends BaseKeyframeAnimation<ScaleXY, ScaleXY> {
  public ScaleKeyframeAnimation(List<Keyframe<ScaleXY>> keyframes) {
    super(keyframes);
  }

  @Override
  ScaleXY getValue(Keyframe<ScaleXY> keyframe, float fraction) {
    ScaleXY start = keyframe.startValue;
    ScaleXY end = keyframe.endValue;
    // A fresh ScaleXY per call; Lottie's reuses one instance.
    return new ScaleXY(lerp(start.getScaleX(), end.getScaleX(), fraction),
        lerp(start.getScaleY(), end.getScaleY(), fraction));
  }
}
