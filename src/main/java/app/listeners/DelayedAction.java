/*
 * Runnable, posted with a delay, whose action picks the work. Action 0 updates the main screen
 * after a connection attempt and logs a failure event when the shared status is 400. Any other
 * value plays the slide-up animation on the splash screen's welcome panel. The target must be a
 * MainActivity for action 0 and a SplashActivity otherwise, or the cast throws ClassCastException.
 */
package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.R;
import com.free.fast.vpn.unblock.secure.proxy.activity.MainActivity;
import com.free.fast.vpn.unblock.secure.proxy.activity.SplashActivity;

import com.flurry.android.FlurryAgent;
import app.server.ServerCache;
import base.BaseActivity;
import logging.AdLog;

public final class DelayedAction implements Runnable {
    // 0 runs the main screen task, anything else the splash animation
    public final int action;
    public final BaseActivity target;

    public DelayedAction(BaseActivity baseActivity, int action) {
        this.action = action;
        this.target = baseActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                AdLog.debug("connectStatus = " + ServerCache.getInstance().connectStatus);
                // 400 is the value DelayedTask's action 0 writes, and this check has to run before
                // the status is overwritten with 200 below.
                if (ServerCache.getInstance().connectStatus == 400) {
                    FlurryAgent.logEvent("event_conn_failed");
                }
                // When connected and a stop is pending, a follow-up task is posted 300
                // ms later.
                if (ServerCache.isConnected() && mainActivity.stopRequested) {
                    mainActivity.handler.postDelayed(new ReportScreenRunnable(mainActivity, 1), 300L);
                }
                ServerCache.getInstance().connectStatus = 200;
                mainActivity.showDisconnectingState();
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                splashActivity.animateView(splashActivity, R.id.ll_welcome_details, R.anim.slide_up_800);
                return;
        }
    }
}
