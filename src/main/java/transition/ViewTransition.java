package transition;

import android.transition.AutoTransition;

/**
 * Fades and moves the views of a scene change.
 */
public final class ViewTransition extends AutoTransition {
}
