// Stand-in for AppCompat's ContextThemeWrapper (outside code).
package androidx.appcompat.view;

import android.content.Context;

/**
 * A context with its own theme built from the given resource id over the base context's theme.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    private final int themeResource;

    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
        themeResource = themeResId;
    }

    public int getThemeResId() {
        return themeResource;
    }
}
