package animation;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableShapeValue extends v0.c_2 {

	public AnimatableShapeValue(ArrayList list) {

		super(1, list);
	}

	@Override
	public o2.a_2<s2.k_2, Path> createAnimation() {

		// Output is an android Path; a new animation each call.
		return new o2.k_2((List) b);
	}
}
