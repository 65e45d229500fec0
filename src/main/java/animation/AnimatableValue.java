package animation;

import java.util.List;

/**
 * Holds keyframes of K and builds an animation that outputs A.
 */
public interface AnimatableValue<K, A> {

	List<y2.a_2<K>> getKeyframes();

	o2.a_2<K, A> createAnimation();

	boolean isStatic();
}
