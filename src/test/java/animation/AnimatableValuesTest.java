package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatableValuesTest {

	private static <T> y2.a_2<T> frame(T start, T end) {

		return new y2.a_2<>(start, end, 0f, 1f);
	}

	private static ArrayList<Object> list(Object... keyframes) {

		return new ArrayList<>(Arrays.asList(keyframes));
	}

	private static Object valueAt(AnimatableValue value, float progress) {

		o2.a_2 animation = value.createAnimation();
		animation.setProgress(progress);
		return animation.getValue();
	}

	private static s2.k_2 shape(float end) {

		PointF vertex = new PointF(end, end);
		return new s2.k_2(new PointF(), false,
				Collections.singletonList(new q2.a_2(new PointF(), vertex, vertex)));
	}

	private static AnimatableFloatValue moving(float from, float to) {

		return new AnimatableFloatValue(list(frame(from, to)));
	}

	@Test
	public void eachValueBuildsItsAnimationFromItsKeyframes() {

		AnimatableFloatValue floats = new AnimatableFloatValue(list(
				new y2.a_2<>(0f, 10f, 0f, 0.5f), new y2.a_2<>(10f, 30f, 0.5f, 1f)));
		assertEquals(20f, (Float) valueAt(floats, 0.75f), 0f);
		assertNotSame(floats.createAnimation(), floats.createAnimation());
		assertEquals(3, valueAt(new AnimatableIntegerValue(list(frame(0, 10))), 0.25f));
		assertEquals(50, valueAt(new AnimatableOpacityValue(list(frame(0, 100))), 0.5f));
		assertEquals(new PointF(5, 10), valueAt(new AnimatablePointValue(
				list(frame(new PointF(), new PointF(10, 20)))), 0.5f));
		s2.c_2 scale = (s2.c_2) valueAt(new AnimatableScaleValue(
				list(frame(new s2.c_2(1, 1), new s2.c_2(3, 5)))), 0.5f);
		assertEquals(2f, scale.x, 0f);
		assertEquals(3f, scale.y, 0f);
		y2.d_2 size = (y2.d_2) valueAt(new AnimatableSizeValue(
				list(frame(new y2.d_2(0, 0), new y2.d_2(10, 20)))), 0.5f);
		assertEquals(5f, size.width, 0f);
		assertEquals(10f, size.height, 0f);
		assertEquals("a", valueAt(new AnimatableTextValue(list(frame("a", "b"))), 0.5f));
		Path path = (Path) valueAt(new AnimatableShapeValue(list(frame(shape(10), shape(20)))), 0.5f);
		RectF bounds = new RectF();
		path.computeBounds(bounds, true);
		assertEquals(new RectF(0, 0, 15, 15), bounds);
		AnimatableSplitDimensionPathValue split = new AnimatableSplitDimensionPathValue(
				moving(0, 10), new AnimatableFloatValue());
		assertEquals(new PointF(5, 0), valueAt(split, 0.5f));
	}

	@Test
	public void splitValueIsStaticOnlyWhenBothAxesAre() {

		AnimatableFloatValue fixed = new AnimatableFloatValue();
		assertTrue(new AnimatableSplitDimensionPathValue(fixed, fixed).isStatic());
		assertFalse(new AnimatableSplitDimensionPathValue(moving(0, 1), fixed).isStatic());
		assertFalse(new AnimatableSplitDimensionPathValue(fixed, moving(0, 1)).isStatic());
	}

	@Test(expected = UnsupportedOperationException.class)
	public void splitValueRefusesKeyframes() {

		new AnimatableSplitDimensionPathValue(moving(0, 1), moving(0, 1)).getKeyframes();
	}
}
