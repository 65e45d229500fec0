// Stand-in for Material's SwipeDismissBehavior (outside code).
package com.google.android.material.behavior;

import android.view.View;

/**
 * Lets a view be swiped away.
 */
public class SwipeDismissBehavior {
    /**
     * The direction the view may be swiped in: 0 start to end, 1 end to start, 2 either way.
     */
    public int c = 2;

    /**
     * Whether the view may be dismissed; every view by default.
     */
    public boolean s(View view) {
        return true;
    }
}
