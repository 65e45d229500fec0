package animation;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableOpacityValue extends v0.c_2 {

	public AnimatableOpacityValue(ArrayList list) {

		super(1, list);
	}

	@Override
	public o2.a_2<Integer, Integer> createAnimation() {

		// Opacity is animated as Integer, not Float; each call builds anew.
		return new o2.e_2((List) b);
	}
}
