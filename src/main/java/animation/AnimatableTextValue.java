package animation;

import java.util.ArrayList;
import java.util.List;

public final class AnimatableTextValue extends v0.c_2 {

	public AnimatableTextValue(ArrayList list) {

		super(1, list);
	}

	@Override
	public o2.a_2 createAnimation() {

		// Raw-typed animation; element types are not checked here.
		return new o2.m_2((List) b);
	}
}
