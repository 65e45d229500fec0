// Stand-in for androidx.core's ViewCompat (outside code).
package n0;

import android.view.View;

import java.util.WeakHashMap;

public final class g0_2 {
    /**
     * The property animators handed out, one per view.
     */
    public static final WeakHashMap<View, j1_2> a = new WeakHashMap<>();

    /**
     * Moves the view horizontally by offset pixels.
     */
    public static void i(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static final class e_2 {
        /**
         * The resolved layout direction: 0 left-to-right, 1 right-to-left.
         */
        public static int d(View view) {
            return view.getLayoutDirection();
        }
    }
}
