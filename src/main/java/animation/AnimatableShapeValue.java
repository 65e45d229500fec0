/*
 * Holds ShapeData keyframes and builds an animation whose output is a Path, so callers receive
 * drawable paths rather than raw shape data.
 */
package animation;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;

public final class AnimatableShapeValue extends BaseAnimatableValue {

	public AnimatableShapeValue(ArrayList list) {

		super(list);
	}

	@Override
	public BaseKeyframeAnimation<ShapeData, Path> createAnimation() {

		return new ShapeKeyframeAnimation(keyframes);
	}
}
