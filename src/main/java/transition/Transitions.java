package transition;

import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class Transitions {
    /**
     * Animates the changes made to the scene's views in this frame.
     */
    public static void beginDelayed(ViewGroup sceneRoot, ViewTransition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
