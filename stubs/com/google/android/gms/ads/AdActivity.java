package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.r_2;

/**
 * Stand-in for the ads SDK's full-screen ad screen (outside code; an ad service is not rebuilt):
 * a plain placeholder ad with a close button. Showing calls the callback's n(), closing its g();
 * with no activity to show from, k().
 */
public class AdActivity extends Activity {
    static r_2 pending;
    r_2 callback;

    public static void show(Activity from, r_2 callback) {
        if (from == null || from.isFinishing()) {
            if (callback != null) callback.k();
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
        if (callback != null) callback.n();
    }

    @Override
    public void finish() {
        super.finish();
        if (callback != null) {
            r_2 shown = callback;
            callback = null;
            shown.g();
        }
    }
}
