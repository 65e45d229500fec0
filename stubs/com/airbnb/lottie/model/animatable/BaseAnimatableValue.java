// Stand-in for the Lottie animation library's base animatable value (outside code).
package com.airbnb.lottie.model.animatable;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;
import java.util.List;

/**
 * An animatable value held as keyframes; subclasses build the animation that plays them.
 */
public abstract class BaseAnimatableValue<V, O> implements animation.AnimatableValue<V, O> {
  public final List<Keyframe<V>> keyframes;

  /** A value that never changes: one keyframe holding it. */
  public BaseAnimatableValue(V value) {
    this(Collections.singletonList(new Keyframe<>(value)));
  }

  public BaseAnimatableValue(List<Keyframe<V>> keyframes) {
    this.keyframes = keyframes;
  }

  @Override
  public List<Keyframe<V>> getKeyframes() {
    return keyframes;
  }

  /** Static when there is nothing to animate: no keyframes, or one keyframe that does not change. */
  @Override
  public boolean isStatic() {
    return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
  }
}
