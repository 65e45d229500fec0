// Stand-in for androidx.core's ViewPropertyAnimatorCompat (outside code).
package n0;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The property animator of one view, holding the view weakly.
 */
public final class j1_2 {
    public final WeakReference<View> a;

    public j1_2(View view) {
        a = new WeakReference<>(view);
    }
}
