// Stand-in for the Lottie animation library's keyframe animation base (outside code).
package com.airbnb.lottie.animation.keyframe;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Plays keyframes of K: gives the value A at the current progress, from 0 to 1.
 */
public abstract class BaseKeyframeAnimation<K, A> {
  public final List<Keyframe<K>> keyframes;
  protected float progress;

  public BaseKeyframeAnimation(List<Keyframe<K>> keyframes) {
    this.keyframes = keyframes;
  }

  public void setProgress(float progress) {
    this.progress = progress;
  }

  /** The value of the last keyframe that has started (the first one before any has). */
  public A getValue() {
    Keyframe<K> current = null;
    for (Keyframe<K> keyframe : keyframes) {
      if (current == null || keyframe.startProgress <= progress) {
        current = keyframe;
      }
    }
    return getValue(current, current == null ? 0f : current.fraction(progress));
  }

  /** The value fraction of the way (0 to 1) through keyframe. */
  abstract A getValue(Keyframe<K> keyframe, float fraction);

  static float lerp(float start, float end, float fraction) {
    return start + (end - start) * fraction;
  }

  static PointF lerp(PointF start, PointF end, float fraction) {
    return new PointF(lerp(start.x, end.x, fraction), lerp(start.y, end.y, fraction));
  }
}
