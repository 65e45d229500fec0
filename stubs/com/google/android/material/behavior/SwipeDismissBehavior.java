// Stand-in for Material's SwipeDismissBehavior (outside code).
package com.google.android.material.behavior;

import android.view.View;

/**
 * Lets a view be swiped away.
 */
public class SwipeDismissBehavior {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    /**
     * The direction the view may be swiped in.
     */
    public int swipeDirection = SWIPE_DIRECTION_ANY;

    /**
     * Whether the view may be dismissed; every view by default.
     */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
