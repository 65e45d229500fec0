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
        SettingsActivity settingsActivity = this.activity;
        String[] strArr = {"feedback@mail.example"};
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.EMAIL", strArr);
        intent.putExtra("android.intent.extra.SUBJECT", settingsActivity.getString(R.string.feedback_title));
        // Targets apps that handle the message/rfc822 type, usually email clients.
        intent.setType("message/rfc822");
        try {
            Intent createChooser = Intent.createChooser(intent, settingsActivity.getString(R.string.feedback_title));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000).
            createChooser.addFlags(268435456);
            settingsActivity.startActivity(createChooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
