// Stand-in for androidx.core's ViewCompat (outside code).
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    /**
     * Moves the view horizontally by offset pixels.
     */
    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    /**
     * The resolved layout direction: View.LAYOUT_DIRECTION_LTR or View.LAYOUT_DIRECTION_RTL.
     */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
