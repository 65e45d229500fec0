/*
 * Contract for an animatable property. K is the keyframe value type and A the type the animation
 * outputs.
 */
package animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public interface AnimatableValue<K, A> {

	List<Keyframe<K>> getKeyframes();

	BaseKeyframeAnimation<K, A> createAnimation();

	boolean isStatic();
}
