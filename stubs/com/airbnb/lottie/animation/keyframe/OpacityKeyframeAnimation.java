// Stand-in for the Lottie animation library's opacity keyframe animation (outside code).
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/** Opacity is a whole number, played like any integer value. */
public class OpacityKeyframeAnimation extends IntegerKeyframeAnimation {
  public OpacityKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }
}
