/*
 * Integer opacity property backed by keyframes. Each createAnimation call wraps them in a new
 * opacity animation rather than a plain integer one.
 */
package animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.OpacityKeyframeAnimation;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;

import java.util.ArrayList;

public final class AnimatableOpacityValue extends BaseAnimatableValue {

	public AnimatableOpacityValue(ArrayList list) {

		super(list);
	}

	@Override
	public BaseKeyframeAnimation<Integer, Integer> createAnimation() {

		return new OpacityKeyframeAnimation(keyframes);
	}
}
