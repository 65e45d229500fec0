package ui.swipe;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissListener implements AccessibilityViewCommand {
    public final SwipeDismissBehavior behavior;

    @Override
    public boolean perform(View view) {
        // When behavior.canSwipeDismissView rejects the view, it is left untouched and false is
        // returned.
        if (!behavior.canSwipeDismissView(view)) {
            return false;
        }
        boolean isRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        int direction = behavior.swipeDirection;
        // Start to end with right-to-left layout, or end to start with left-to-right, flips the
        // sign; width 300 becomes -300.
        boolean shouldHide = (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl)
                || (direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl);
        int width = view.getWidth();
        if (shouldHide) {
            width = -width;
        }
        ViewCompat.offsetLeftAndRight(view, width);
        view.setAlpha(0.0F);
        behavior.getClass();
        return true;
    }

    public SwipeDismissListener(SwipeDismissBehavior swipeDismissBehavior) {
        behavior = swipeDismissBehavior;
    }
}
