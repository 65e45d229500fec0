/*
 * Runnable whose job is chosen by a type code. Type 0 starts a server-list refresh for a
 * ServerListActivity, and any other type logs the firstInit flag of a FirstInitResult. The target
 * is cast inside each branch, so the type and the target's class must match. The refresh path ends
 * in RefreshCallback, which posts the outcome back to the activity's handler.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.free.fast.vpn.unblock.secure.proxy.R;
import com.free.fast.vpn.unblock.secure.proxy.activity.ServerListActivity;

import app.server.DataLoader;
import app.server.ServerRefreshTask;
import logging.AdLog;

public final class TaskRunnable implements Runnable {

    public final int type;
    public final Object target;

    public TaskRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch(this.type) {
            case 0: {
                // Same steps as the not-connected branch in ServerRefreshClickListener: spin the
                // refresh button, then load on a new thread.
                ServerListActivity activity = (ServerListActivity) this.target;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_rotate);
                View refreshButton = activity.refreshButton;
                if(refreshButton != null) {
                    refreshButton.startAnimation(animation);
                }

                RefreshCallback callback = new RefreshCallback(activity);
                // The load runs on its own thread, so run returns right after starting it.
                new Thread(new ServerRefreshTask(false, callback)).start();
                return;
            }
            default: {
                // Same as FailureRunnable's default branch: the target must be a FirstInitResult,
                // and a null target skips the log.
                DataLoader.LocalDataCallback callback = (DataLoader.LocalDataCallback) this.target;
                if(callback != null) {
                    boolean firstInit = ((FirstInitResult) callback).firstInit;
                    AdLog.debug("load from local data... first init = " + firstInit);
                }
                return;
            }
        }
    }

}
