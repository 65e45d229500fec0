/*
 * Float-valued animatable property backed by a keyframe list. The no-argument form starts from a
 * single constant 0.0 value, and createAnimation turns the keyframes into a float animation.
 */
package animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;

import java.util.ArrayList;

public final class AnimatableFloatValue extends BaseAnimatableValue {

	public AnimatableFloatValue() {

		super(Float.valueOf(0.0F));
	}

	public AnimatableFloatValue(ArrayList list) {

		super(list);
	}

	@Override
	public BaseKeyframeAnimation<Float, Float> createAnimation() {

		// Each call returns a new animation instance built from the keyframes.
		return new FloatKeyframeAnimation(keyframes);
	}
}
