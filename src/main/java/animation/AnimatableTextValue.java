/*
 * Holds text keyframes and builds a text animation from them. createAnimation returns a raw
 * BaseKeyframeAnimation, so the value and output types stay unfixed.
 */
package animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;

import java.util.ArrayList;

public final class AnimatableTextValue extends BaseAnimatableValue {

	public AnimatableTextValue(ArrayList list) {

		super(list);
	}

	@Override
	public BaseKeyframeAnimation createAnimation() {

		return new TextKeyframeAnimation(keyframes);
	}
}
