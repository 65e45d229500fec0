package animation;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class AnimatablePointValue extends v0.c_2 {

	public AnimatablePointValue(ArrayList list) {

		super(1, list);
	}

	@Override
	public o2.a_2<PointF, PointF> createAnimation() {

		// Each call returns a new PointF animation built from list b.
		return new o2.i_2((List) b);
	}
}
