/*
 * Click listener that finishes the splash activity it was built with, closing that screen when the
 * view is tapped.
 */
package app.listeners;

import android.view.View;

import com.free.fast.vpn.unblock.secure.proxy.activity.SplashActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public ExitClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
