package ui.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import n0.g0_2;
import n0.j1_2;

import o0.l_2;

public final class SwipeDismissListener implements l_2 {
    public final SwipeDismissBehavior behavior;

    @Override
    public boolean a(View view) {
        // When behavior.s rejects the view, it is left untouched and false is returned.
        if (!behavior.s(view)) {
            return false;
        }
        WeakHashMap<View, j1_2> viewMap = g0_2.a;
        boolean isRtl = g0_2.e_2.d(view) == 1;
        int direction = behavior.c;
        // Direction 0 with right-to-left layout, or 1 with left-to-right, flips the sign; width
        // 300 becomes -300.
        boolean shouldHide = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
        int width = view.getWidth();
        if (shouldHide) {
            width = -width;
        }
        g0_2.i(view, width);
        view.setAlpha(0.0F);
        behavior.getClass();
        return true;
    }

    public SwipeDismissListener(SwipeDismissBehavior swipeDismissBehavior) {
        behavior = swipeDismissBehavior;
    }
}
