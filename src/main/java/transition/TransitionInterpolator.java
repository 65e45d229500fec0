/*
 * Eases along a cubic Bézier curve whose control points are (0.4, 0) and (0.2, 1).
 */
package transition;

import android.view.animation.PathInterpolator;

/**
 * Fast out, slow in.
 */
public final class TransitionInterpolator extends PathInterpolator {
    public TransitionInterpolator() {
        super(0.4F, 0.0F, 0.2F, 1.0F);
    }
}
