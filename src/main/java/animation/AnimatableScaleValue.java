/*
 * Holds ScaleXY keyframes, which are pairs of x and y scale factors. It builds a scale animation
 * from them whenever one is requested, using the list given to the constructor.
 */
package animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;
import com.airbnb.lottie.value.ScaleXY;

import java.util.ArrayList;

public final class AnimatableScaleValue extends BaseAnimatableValue {

	public AnimatableScaleValue(ArrayList list) {

		super(list);
	}

	@Override
	public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {

		// Each call returns a new animation instance built from the keyframes.
		return new ScaleKeyframeAnimation(keyframes);
	}
}
