// Stand-in for androidx.core's AccessibilityViewCommand (outside code).
package androidx.core.view.accessibility;

import android.view.View;

/**
 * An accessibility action performed on a view; true when it was handled.
 */
public interface AccessibilityViewCommand {
    boolean perform(View view);
}
