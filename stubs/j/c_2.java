// Stand-in for AppCompat's ContextThemeWrapper (outside code).
package j;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context with its own theme built from the resource id a over the base context's theme.
 */
public class c_2 extends ContextThemeWrapper {
    public final int a;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        a = themeResId;
    }
}
