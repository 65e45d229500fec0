package animation;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;

import java.util.ArrayList;

/**
 * Holds PointF keyframes for a position property and turns them into a point animation on demand.
 * The list passed in goes straight to the base class.
 */
public final class AnimatablePointValue extends BaseAnimatableValue {

	public AnimatablePointValue(ArrayList list) {

		super(list);
	}

	@Override
	public BaseKeyframeAnimation<PointF, PointF> createAnimation() {

		// Each call returns a new PointF animation built from the keyframes.
		return new PointKeyframeAnimation(keyframes);
	}
}
