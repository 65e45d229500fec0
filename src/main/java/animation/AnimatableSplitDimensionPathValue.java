/*
 * Combines two independent float animatables into one point value, so x and y can carry separate
 * keyframe timings.
 */
package animation;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

// Point value built from separate x and y float values.
public final class AnimatableSplitDimensionPathValue implements AnimatableValue<PointF, PointF> {

	public final AnimatableFloatValue xAnimatable;
	public final AnimatableFloatValue yAnimatable;

	public AnimatableSplitDimensionPathValue(AnimatableFloatValue xAnimatable, AnimatableFloatValue yAnimatable) {

		this.xAnimatable = xAnimatable;
		this.yAnimatable = yAnimatable;
	}

	@Override
	public List<Keyframe<PointF>> getKeyframes() {

		// There is no single PointF keyframe list, only the two float lists, so callers must use
		// createAnimation instead.
		throw new UnsupportedOperationException(
				"Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
	}

	@Override
	public BaseKeyframeAnimation<PointF, PointF> createAnimation() {

		return new SplitDimensionPathKeyframeAnimation(xAnimatable.createAnimation(),
				yAnimatable.createAnimation());
	}

	@Override
	public boolean isStatic() {

		// The point counts as static only when both axes are static; one animated axis makes the
		// whole point animated.
		return xAnimatable.isStatic() && yAnimatable.isStatic();
	}
}
