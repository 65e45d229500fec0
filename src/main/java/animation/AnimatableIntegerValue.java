package animation;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableIntegerValue extends v0.c_2 {

	public AnimatableIntegerValue(ArrayList list) {

		super(1, list);
	}

	@Override
	public o2.a_2<Integer, Integer> createAnimation() {

		// Each call returns a new animation instance built from list b.
		return new o2.b_2((List) b);
	}
}
