/*
 * Checks that each animatable value type builds a keyframe animation whose value at a given
 * progress matches its keyframes, and that the split-dimension path value combines two float axes
 * into one point. The helpers build one-keyframe lists that span progress 0 to 1. valueAt creates
 * a fresh animation, sets its progress and reads the value back.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;
import com.airbnb.lottie.value.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatableValuesTest {

	/**
	 * One keyframe that runs from start to end over the whole progress range, 0 to 1.
	 */
	private static <T> Keyframe<T> frame(T start, T end) {

		return new Keyframe<>(start, end, 0f, 1f);
	}

	private static ArrayList<Object> list(Object... keyframes) {

		return new ArrayList<>(Arrays.asList(keyframes));
	}

	private static Object valueAt(AnimatableValue value, float progress) {

		BaseKeyframeAnimation animation = value.createAnimation();
		animation.setProgress(progress);
		return animation.getValue();
	}

	/**
	 * One cubic curve from the origin whose control points and vertex all sit at (end, end), so
	 * the path's bounds run from (0, 0) to (end, end).
	 */
	private static ShapeData shape(float end) {

		PointF vertex = new PointF(end, end);
		return new ShapeData(new PointF(), false,
				Collections.singletonList(new CubicCurveData(new PointF(), vertex, vertex)));
	}

	private static AnimatableFloatValue moving(float from, float to) {

		return new AnimatableFloatValue(list(frame(from, to)));
	}

	@Test
	public void eachValueBuildsItsAnimationFromItsKeyframes() {

		AnimatableFloatValue floats = new AnimatableFloatValue(list(
				new Keyframe<>(0f, 10f, 0f, 0.5f), new Keyframe<>(10f, 30f, 0.5f, 1f)));
		// Progress 0.75 lies halfway through the second keyframe (0.5 to 1), so the value is 10 +
		// 0.5 × 20 = 20.
		assertEquals(20f, (Float) valueAt(floats, 0.75f), 0f);
		assertNotSame(floats.createAnimation(), floats.createAnimation());
		// A quarter of the way from 0 to 10 is 2.5, which the integer value returns as 3.
		assertEquals(3, valueAt(new AnimatableIntegerValue(list(frame(0, 10))), 0.25f));
		assertEquals(50, valueAt(new AnimatableOpacityValue(list(frame(0, 100))), 0.5f));
		assertEquals(new PointF(5, 10), valueAt(new AnimatablePointValue(
				list(frame(new PointF(), new PointF(10, 20)))), 0.5f));
		ScaleXY scale = (ScaleXY) valueAt(new AnimatableScaleValue(
				list(frame(new ScaleXY(1, 1), new ScaleXY(3, 5)))), 0.5f);
		assertEquals(2f, scale.getScaleX(), 0f);
		assertEquals(3f, scale.getScaleY(), 0f);
		Size size = (Size) valueAt(new AnimatableSizeValue(
				list(frame(new Size(0, 0), new Size(10, 20)))), 0.5f);
		assertEquals(5f, size.width, 0f);
		assertEquals(10f, size.height, 0f);
		// Text does not blend: halfway through, the start value "a" is still returned.
		assertEquals("a", valueAt(new AnimatableTextValue(list(frame("a", "b"))), 0.5f));
		Path path = (Path) valueAt(new AnimatableShapeValue(list(frame(shape(10), shape(20)))), 0.5f);
		RectF bounds = new RectF();
		path.computeBounds(bounds, true);
		// Halfway between shapes ending at 10 and at 20, the vertex sits at 15.
		assertEquals(new RectF(0, 0, 15, 15), bounds);
		AnimatableSplitDimensionPathValue split = new AnimatableSplitDimensionPathValue(
				moving(0, 10), new AnimatableFloatValue());
		// The x axis moves from 0 to 10 and the y axis is a default float value, which gives (5,
		// 0) halfway through.
		assertEquals(new PointF(5, 0), valueAt(split, 0.5f));
	}

	@Test
	public void splitValueIsStaticOnlyWhenBothAxesAre() {

		AnimatableFloatValue fixed = new AnimatableFloatValue();
		assertTrue(new AnimatableSplitDimensionPathValue(fixed, fixed).isStatic());
		assertFalse(new AnimatableSplitDimensionPathValue(moving(0, 1), fixed).isStatic());
		assertFalse(new AnimatableSplitDimensionPathValue(fixed, moving(0, 1)).isStatic());
	}

	/**
	 * The split value keeps no keyframes of its own, so asking for them throws.
	 */
	@Test(expected = UnsupportedOperationException.class)
	public void splitValueRefusesKeyframes() {

		new AnimatableSplitDimensionPathValue(moving(0, 1), moving(0, 1)).getKeyframes();
	}
}
