// Stand-in for the Lottie animation library's split x/y point animation (outside code).
package com.airbnb.lottie.animation.keyframe;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

/** A point whose x and y are played by two float animations; it has no keyframes of its own. */
public class SplitDimensionPathKeyframeAnimation extends BaseKeyframeAnimation<PointF, PointF> {
  private final BaseKeyframeAnimation<Float, Float> xAnimation;
  private final BaseKeyframeAnimation<Float, Float> yAnimation;

  public SplitDimensionPathKeyframeAnimation(BaseKeyframeAnimation<Float, Float> xAnimation,
      BaseKeyframeAnimation<Float, Float> yAnimation) {
    super(Collections.emptyList());
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;
  }

  @Override
  public void setProgress(float progress) {
    super.setProgress(progress);
    xAnimation.setProgress(progress);
    yAnimation.setProgress(progress);
  }

  @Override
  PointF getValue(Keyframe<PointF> keyframe, float fraction) {
    return new PointF(xAnimation.getValue(), yAnimation.getValue());
  }
}
