package app.listeners;

import android.app.Activity;
import android.view.View;

import com.free.fast.vpn.unblock.secure.proxy.activity.SplashActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public ExitClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity2 = this.activity;
        // Closes the splash screen without saving any preference or loading data.
        activity2.finish();
    }
}
