/*
 * Checks with Robolectric how ThemeUtils.wrapWithOverlay builds a themed context from view
 * attributes. With no materialThemeOverlay it returns the given context. Otherwise it returns a
 * ContextThemeWrapper on the overlay, and reuses a context that already carries the same overlay.
 * A theme set on the view is then applied over the overlay, with android:theme taking priority
 * over the app's theme attribute.
 */
package ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.view.ContextThemeWrapper;

import com.free.fast.vpn.unblock.secure.proxy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;

import ui.theme.ThemeUtils;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {
    private static final String DARK = "@android:style/Theme.Material";
    private static final String LIGHT = "@android:style/Theme.Material.Light";

    /**
     * Builds an attribute set that holds only the non-null arguments, each one a theme reference
     * such as DARK or LIGHT.
     */
    private static AttributeSet attrs(String overlay, String androidTheme, String appTheme) {
        AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        if (overlay != null) builder.addAttribute(R.attr.materialThemeOverlay, overlay);
        if (androidTheme != null) builder.addAttribute(android.R.attr.theme, androidTheme);
        if (appTheme != null) builder.addAttribute(R.attr.theme, appTheme);
        return builder.build();
    }

    /**
     * Resolves isLightTheme through the context's theme; a non-zero data value means a light
     * theme.
     */
    private static boolean isLight(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.isLightTheme, value, true);
        return value.data != 0;
    }

    @Test
    public void wrapsWithTheOverlayOnce() {
        Context app = RuntimeEnvironment.getApplication();
        // Without an overlay attribute the same context comes back, even though android:theme is
        // set.
        assertSame(app, ThemeUtils.wrapWithOverlay(app, attrs(null, DARK, null), 0, 0));

        AttributeSet set = attrs(DARK, null, null);
        Context wrapped = ThemeUtils.wrapWithOverlay(app, set, 0, 0);
        assertEquals(android.R.style.Theme_Material, ((ContextThemeWrapper) wrapped).getThemeResId());
        assertEquals(false, isLight(wrapped));
        // Wrapping again with the same overlay returns the wrapper itself, while a different
        // overlay gives a new wrapper on that theme.
        assertSame(wrapped, ThemeUtils.wrapWithOverlay(wrapped, set, 0, 0));
        Context other = ThemeUtils.wrapWithOverlay(wrapped, attrs(LIGHT, null, null), 0, 0);
        assertEquals(android.R.style.Theme_Material_Light, ((ContextThemeWrapper) other).getThemeResId());
    }

    @Test
    public void appliesTheViewThemeOverTheOverlay() {
        Context app = RuntimeEnvironment.getApplication();
        // The overlay is dark but the app theme attribute is light, and the result must be light,
        // so the view theme is applied after the overlay.
        assertTrue(isLight(ThemeUtils.wrapWithOverlay(app, attrs(DARK, null, LIGHT), 0, 0)));
        // android:theme wins over the app's theme attribute.
        assertTrue(isLight(ThemeUtils.wrapWithOverlay(app, attrs(DARK, LIGHT, DARK), 0, 0)));
    }
}
