/*
 * One click listener whose action picks both the behaviour and the expected target type. 0 closes
 * a HelpActivity, 1 sends a share intent from a SettingsActivity, and any other value clears a
 * SearchBarView's text. A target of the wrong type for its action throws ClassCastException in
 * onClick.
 */
package app.listeners;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.free.fast.vpn.unblock.secure.proxy.activity.HelpActivity;
import com.free.fast.vpn.unblock.secure.proxy.activity.SettingsActivity;

import common.AppContextHolder;
import textfield.SearchBarView;

public final class DispatchClickListener implements View.OnClickListener {
    // selects which click handler runs on the target
    public final int action;
    public final Object target;

    public DispatchClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Editable text;
        switch (this.action) {
            case 0:
                HelpActivity helpActivity = (HelpActivity) this.target;
                helpActivity.finish();
                return;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    // The store link is built from this app's own package name at click time, so
                    // the shared text names whatever package is running.
                    String storeLink = "https://play.google.com/store/apps/details?id=" + AppContextHolder.getContext().getPackageName();
                    intent.putExtra("android.intent.extra.TEXT", "I find a SuperFast VPN, you should try it too!\n" + storeLink);
                    intent.setType("text/plain");
                    settingsActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                SearchBarView searchBarView = (SearchBarView) this.target;
                EditText editText = searchBarView.editText;
                // Without an edit text nothing is cleared, and refreshState is not called either.
                if (editText != null) {
                    text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchBarView.refreshState();
                }
                return;
        }
    }
}
