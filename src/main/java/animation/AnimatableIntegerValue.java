package animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;

import java.util.ArrayList;

public final class AnimatableIntegerValue extends BaseAnimatableValue {

	public AnimatableIntegerValue(ArrayList list) {

		super(list);
	}

	@Override
	public BaseKeyframeAnimation<Integer, Integer> createAnimation() {

		// Each call returns a new animation instance built from the keyframes.
		return new IntegerKeyframeAnimation(keyframes);
	}
}
