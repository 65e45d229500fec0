/*
 * On click, finishes ReportActivity and changes no other state.
 */
package app.listeners;

import android.view.View;

import com.free.fast.vpn.unblock.secure.proxy.activity.ReportActivity;

public final class ReportCloseListener implements View.OnClickListener {

    public final ReportActivity activity;

    public ReportCloseListener(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }

}
