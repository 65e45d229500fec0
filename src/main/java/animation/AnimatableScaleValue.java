package animation;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableScaleValue extends v0.c_2 {

	public AnimatableScaleValue(ArrayList list) {

		super(1, list);
	}

	@Override
	public o2.a_2<s2.c_2, s2.c_2> createAnimation() {

		// Each call returns a new animation instance built from list b.
		return new o2.d_2((List) b);
	}
}
