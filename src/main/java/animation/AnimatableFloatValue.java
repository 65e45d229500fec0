package animation;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableFloatValue extends v0.c_2 {

	/**
	 * Constant zero value; no list is supplied.
	 */
	public AnimatableFloatValue() {

		super(Float.valueOf(0.0F));
	}

	public AnimatableFloatValue(ArrayList list) {

		super(1, list);
	}

	@Override
	public o2.a_2<Float, Float> createAnimation() {

		// Each call returns a new animation instance built from list b.
		return new o2.c_2((List) b);
	}
}
