/*
 * Runnable whose action 0 sets the shared ServerCache status to 400 and redraws the main screen as
 * connecting, and whose other actions serve as a splash-screen ad timeout. The target must match
 * the action: MainActivity for 0, SplashActivity otherwise.
 */
package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.activity.MainActivity;
import com.free.fast.vpn.unblock.secure.proxy.activity.SplashActivity;

import app.server.ServerCache;
import app.ads.AdManager;
import base.BaseActivity;
import logging.AdLog;

public final class DelayedTask implements Runnable {
    // 0 runs the main screen task, anything else the splash timeout
    public final int action;
    public final BaseActivity target;

    public DelayedTask(BaseActivity baseActivity, int action) {
        this.action = action;
        this.target = baseActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                ServerCache.getInstance().connectStatus = 400;
                mainActivity.showConnectingState();
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                // Launch is scheduled with no delay only while an ad load is still in progress;
                // otherwise the timeout does nothing.
                if (AdManager.getInstance().startLoading) {
                    AdLog.debug("splash load ad timeout");
                    splashActivity.scheduleLaunch(0L);
                    return;
                }
                return;
        }
    }
}
