// Stand-in for the Lottie animation library's keyframe (outside code).
package com.airbnb.lottie.value;

import java.util.Objects;

/**
 * A value going from startValue to endValue while the animation's progress (0 to 1) runs from
 * startProgress to endProgress.
 */
public final class Keyframe<T> {
  public final T startValue;
  public final T endValue;
  public final float startProgress;
  public final float endProgress;

  /** Holds one value over the whole animation. */
  public Keyframe(T value) {
    this(value, value, 0f, 1f);
  }

  public Keyframe(T startValue, T endValue, float startProgress, float endProgress) {
    this.startValue = startValue;
    this.endValue = endValue;
    this.startProgress = startProgress;
    this.endProgress = endProgress;
  }

  /** Static when the value does not change over the keyframe. */
  public boolean isStatic() {
    return Objects.equals(startValue, endValue);
  }

  /** How far the given progress is through this keyframe, from 0 to 1. */
  public float fraction(float progress) {
    if (endProgress <= startProgress) {
      return 1f;
    }
    return Math.max(0f, Math.min(1f, (progress - startProgress) / (endProgress - startProgress)));
  }
}
