/*
 * Click listener that starts a feedback email from the settings screen. It fills a SEND intent
 * with a fixed recipient and a subject taken from resources, then lets the user pick an app
 * through a chooser.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.free.fast.vpn.unblock.secure.proxy.R;
import com.free.fast.vpn.unblock.secure.proxy.activity.SettingsActivity;

public final class FeedbackEmailClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public FeedbackEmailClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        String[] recipients = {"feedback@mail.example"};
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.EMAIL", recipients);
        intent.putExtra("android.intent.extra.SUBJECT", this.activity.getString(R.string.feedback_title));
        // The message/rfc822 type narrows the chooser to apps that handle email.
        intent.setType("message/rfc822");
        try {
            Intent chooser = Intent.createChooser(intent, this.activity.getString(R.string.feedback_title));
            // NEW_TASK is added to the chooser intent before it starts; a failure to start is only
            // printed.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
