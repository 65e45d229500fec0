/*
 * Handles a successful refresh on the handler thread: it shows a refresh_success toast, reloads
 * the servers into the activity and then stops the spinning refresh button. The animation is
 * cancelled only after loadServers returns, so the button keeps spinning while the list reloads.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import com.free.fast.vpn.unblock.secure.proxy.R;

public final class RefreshSuccessRunnable implements Runnable {

    public final RefreshCallback refreshCallback;

    public RefreshSuccessRunnable(RefreshCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    @Override
    public void run() {
        if (this.refreshCallback.activity != null) {
            Toast.makeText(this.refreshCallback.activity, R.string.refresh_success, Toast.LENGTH_SHORT).show();
        }
        this.refreshCallback.activity.loadServers();
        View refreshButton = this.refreshCallback.activity.refreshButton;
        if (refreshButton != null) {
            // Any exception while cancelling is printed and swallowed, so it cannot escape into
            // the handler.
            try {
                Animation animation = refreshButton.getAnimation();
                if (animation != null) {
                    animation.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
