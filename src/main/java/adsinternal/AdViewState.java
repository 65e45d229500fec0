package adsinternal;

import android.view.View;

/**
 * The shown ad's view and its visibility state (1 or 2, 6 for both); guarded by this object.
 */
public final class AdViewState {
    public View adView;
    private int state;

    public synchronized int getState() {
        return state;
    }

    public synchronized void setState(int state) {
        this.state = state;
    }
}
