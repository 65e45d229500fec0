package animation;

import android.graphics.PointF;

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
	public List<y2.a_2<PointF>> getKeyframes() {

		// Keyframes live in the x and y values; use createAnimation instead.
		throw new UnsupportedOperationException(
				"Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
	}

	@Override
	public o2.a_2<PointF, PointF> createAnimation() {

		// The casts hold because AnimatableFloatValue.createAnimation always returns an o2.c_2.
		return new o2.l_2((o2.c_2) xAnimatable.createAnimation(),
				(o2.c_2) yAnimatable.createAnimation());
	}

	@Override
	public boolean isStatic() {

		// Static only when both axes are static.
		return xAnimatable.isStatic() && yAnimatable.isStatic();
	}
}
