/*
 * Runs one of two small jobs chosen by the type code and is posted to a handler. Type 0 handles a
 * failed server-list refresh by stopping the refresh button's animation. Any other type logs the
 * firstInit flag of a local-data callback. The target must be a RefreshCallback for type 0, and a
 * FirstInitResult or null otherwise.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;

import app.server.DataLoader;
import logging.AdLog;

public final class FailureRunnable implements Runnable {

    public final int type;
    public final Object target;

    public FailureRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch(this.type) {
            case 0: {
                RefreshCallback callback = (RefreshCallback) this.target;
                AdLog.debug("refreshData.onFailed");
                View refreshButton = callback.activity.refreshButton;
                if(refreshButton != null) {
                    // An exception while stopping the animation is only printed and never reaches
                    // the handler thread.
                    try {
                        Animation animation = refreshButton.getAnimation();
                        if(animation != null) {
                            animation.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return;
            }
            default: {
                DataLoader.LocalDataCallback callback = (DataLoader.LocalDataCallback) this.target;
                if(callback != null) {
                    // The cast requires the callback to be a FirstInitResult; a null target skips
                    // the log.
                    boolean firstInit = ((FirstInitResult) callback).firstInit;
                    AdLog.debug("load from local data... first init = " + firstInit);
                }
                return;
            }
        }
    }
}
