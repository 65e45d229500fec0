package animation;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableSizeValue extends v0.c_2 {

	public AnimatableSizeValue(ArrayList list) {

		super(1, list);
	}

	@Override
	public o2.a_2<y2.d_2, y2.d_2> createAnimation() {

		// Each call returns a new animation instance built from list b.
		return new o2.j_2((List) b);
	}
}
