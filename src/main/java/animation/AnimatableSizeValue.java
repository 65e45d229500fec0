/*
 * Holds Size keyframes for a width and height property. createAnimation produces a size animation
 * from the constructor's list each time it is called.
 */
package animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SizeKeyframeAnimation;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;
import com.airbnb.lottie.value.Size;

import java.util.ArrayList;

public final class AnimatableSizeValue extends BaseAnimatableValue {

	public AnimatableSizeValue(ArrayList list) {

		super(list);
	}

	@Override
	public BaseKeyframeAnimation<Size, Size> createAnimation() {

		// Each call returns a new animation instance built from the keyframes.
		return new SizeKeyframeAnimation(keyframes);
	}
}
