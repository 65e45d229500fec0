// Stand-in for androidx.core's AccessibilityViewCommand (outside code).
package o0;

import android.view.View;

/**
 * An accessibility action performed on a view; true when it was handled.
 */
public interface l_2 {
    boolean a(View view);
}
