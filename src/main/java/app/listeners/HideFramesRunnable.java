/*
 * When run, has MainActivity play the slide-down animation first on the home frame and then on the
 * servers frame, passing the activity itself as the context argument.
 */
package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.R;
import com.free.fast.vpn.unblock.secure.proxy.activity.MainActivity;

public final class HideFramesRunnable implements Runnable {

    public final MainActivity activity;

    public HideFramesRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.animateView(this.activity, R.id.frameLayoutMainHome, R.anim.anim_slide_down);
        this.activity.animateView(this.activity, R.id.frameLayoutMainServers, R.anim.anim_slide_down);
    }

}
