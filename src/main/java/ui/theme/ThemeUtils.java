/*
 * Wraps a Context in a ContextThemeWrapper for the materialThemeOverlay found on the view's
 * attributes or its default style. It then reapplies any android:theme or app theme attribute set
 * on the view, so that theme wins over the overlay. The input comes back unchanged when no overlay
 * is set or the context already uses it.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.free.fast.vpn.unblock.secure.proxy.R;

public final class ThemeUtils {
    public static final int[] themeAttributes = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttributes = {R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(set, overlayAttributes, defStyleAttr, defStyleRes);
        int resId = ta.getResourceId(0, 0);
        ta.recycle();
        boolean alreadyApplied = context instanceof ContextThemeWrapper &&
                ((ContextThemeWrapper) context).getThemeResId() == resId;
        // Wrapping again with the same overlay would add nothing, so the existing context is
        // returned.
        if (resId == 0 || alreadyApplied) return context;
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, resId);
        TypedArray t = context.obtainStyledAttributes(set, themeAttributes);
        int theme1 = t.getResourceId(0, 0);
        int theme2 = t.getResourceId(1, 0);
        t.recycle();
        // android:theme takes precedence over the app theme attribute when both are set.
        int theme = theme1 != 0 ? theme1 : theme2;
        if (theme != 0) {
            wrapper.getTheme().applyStyle(theme, true);
        }
        return wrapper;
    }
}
