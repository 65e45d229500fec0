/*
 * The callback travels from show to onCreate in the static pending field, which holds only one, so
 * a second show before the screen is created replaces the first callback.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's full-screen ad screen (outside code; an ad service is not rebuilt):
 * a plain placeholder ad with a close button. Showing calls the callback's
 * onAdShowedFullScreenContent(), closing its onAdDismissedFullScreenContent(); with no activity to
 * show from, onAdFailedToShowFullScreenContent().
 */
public class AdActivity extends Activity {
    static FullScreenContentCallback pending;
    FullScreenContentCallback callback;

    public static void show(Activity from, FullScreenContentCallback callback) {
        if (from == null || from.isFinishing()) {
            // Fires with no argument, unlike the SDK's callback, which passes an AdError.
            if (callback != null) callback.onAdFailedToShowFullScreenContent();
            return;
        }
        pending = callback;
        from.startActivity(new Intent(from, AdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = pending;
        pending = null;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.parseColor("#3949AB"));
        TextView label = new TextView(this);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(32);
        root.addView(label, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(view -> finish());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
        if (callback != null) callback.onAdShowedFullScreenContent();
    }

    @Override
    public void finish() {
        super.finish();
        if (callback != null) {
            FullScreenContentCallback shown = callback;
            callback = null;
            shown.onAdDismissedFullScreenContent();
        }
    }
}
