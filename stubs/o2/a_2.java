// Stand-in for the Lottie animation library's keyframe animation base (outside code).
package o2;

import android.graphics.PointF;

import java.util.List;

/**
 * Plays keyframes of K: gives the value A at the current progress, from 0 to 1.
 */
public abstract class a_2<K, A> {
  public final List<y2.a_2<K>> keyframes;
  protected float progress;

  public a_2(List<y2.a_2<K>> keyframes) {
    this.keyframes = keyframes;
  }

  public void setProgress(float progress) {
    this.progress = progress;
  }

  /** The value of the last keyframe that has started (the first one before any has). */
  public A getValue() {
    y2.a_2<K> current = null;
    for (y2.a_2<K> keyframe : keyframes) {
      if (current == null || keyframe.startProgress <= progress) {
        current = keyframe;
      }
    }
    return getValue(current, current == null ? 0f : current.fraction(progress));
  }

  /** The value fraction of the way (0 to 1) through keyframe. */
  abstract A getValue(y2.a_2<K> keyframe, float fraction);

  static float lerp(float start, float end, float fraction) {
    return start + (end - start) * fraction;
  }

  static PointF lerp(PointF start, PointF end, float fraction) {
    return new PointF(lerp(start.x, end.x, fraction), lerp(start.y, end.y, fraction));
  }
}
