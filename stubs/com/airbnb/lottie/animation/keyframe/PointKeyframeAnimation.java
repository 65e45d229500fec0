// Stand-in for the Lottie animation library's point keyframe animation (outside code).
package com.airbnb.lottie.animation.keyframe;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PointKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {
  public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
    super(keyframes);
  }

  @Override
  PointF getValue(Keyframe<PointF> keyframe, float fraction) {
    return lerp(keyframe.startValue, keyframe.endValue, fraction);
  }
}
