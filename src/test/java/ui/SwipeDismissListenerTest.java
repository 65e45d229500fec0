/*
 * Checks with Robolectric that SwipeDismissListener, given a SwipeDismissBehavior, moves a
 * laid-out view sideways by its full width and fades it to alpha 0. The side depends on the
 * behavior's swipeDirection and the view's layout direction. When the behavior refuses the view,
 * perform() returns false and the view is left alone.
 */
package ui;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.swipe.SwipeDismissListener;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissListenerTest {

    /**
     * Dismisses a view 300 pixels wide placed at left 0 and returns its new left edge, so 300
     * means it moved right and -300 means it moved left; it also asserts that perform() returned
     * true and alpha ended at 0.
     */
    private static int dismissedLeft(int swipeDirection, boolean rtl) {
        // The app declares no RTL support: a right-to-left layout needs a context that does.
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                ApplicationInfo info = new ApplicationInfo(super.getApplicationInfo());
                info.flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
                return info;
            }
        };
        View view = new View(context);
        view.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        // Lays the view out so it is 300 wide, the distance each dismissal is expected to move it.
        view.layout(0, 0, 300, 50);
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.swipeDirection = swipeDirection;
        assertTrue(new SwipeDismissListener(behavior).perform(view));
        assertEquals(0f, view.getAlpha(), 0f);
        return view.getLeft();
    }

    @Test
    public void movesTheViewOffByItsWidthAndFadesIt() {
        // By swipeDirection: 0 moves toward the end (right in LTR, left in RTL), 1 moves toward
        // the start, and 2 moves right in either layout direction.
        assertEquals(300, dismissedLeft(0, false));
        assertEquals(-300, dismissedLeft(0, true));
        assertEquals(-300, dismissedLeft(1, false));
        assertEquals(300, dismissedLeft(1, true));
        assertEquals(300, dismissedLeft(2, false));
        assertEquals(300, dismissedLeft(2, true));
    }

    @Test
    public void leavesAViewTheBehaviorRejects() {
        View view = new View(RuntimeEnvironment.getApplication());
        SwipeDismissBehavior behavior = new SwipeDismissBehavior() {
            @Override
            public boolean canSwipeDismissView(View v) {
                // Refusing every view must make perform() return false and leave alpha at its
                // default of 1.
                return false;
            }
        };
        assertFalse(new SwipeDismissListener(behavior).perform(view));
        assertEquals(1f, view.getAlpha(), 0f);
    }
}
