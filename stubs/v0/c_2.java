// Stand-in for the Lottie animation library's base animatable value (outside code).
package v0;

import java.util.Collections;
import java.util.List;

/**
 * An animatable value held as keyframes in b; subclasses build the animation that plays them.
 */
public abstract class c_2<V, O> implements animation.AnimatableValue<V, O> {
  public final List<y2.a_2<V>> b;

  /** A value that never changes: one keyframe holding it. */
  public c_2(V value) {
    this(1, Collections.singletonList(new y2.a_2<>(value)));
  }

  /** The renamed files always pass 1 as the first argument; it only picks this constructor. */
  public c_2(int kind, List<y2.a_2<V>> b) {
    this.b = b;
  }

  @Override
  public List<y2.a_2<V>> getKeyframes() {
    return b;
  }

  /** Static when there is nothing to animate: no keyframes, or one keyframe that does not change. */
  @Override
  public boolean isStatic() {
    return b.isEmpty() || (b.size() == 1 && b.get(0).isStatic());
  }
}
