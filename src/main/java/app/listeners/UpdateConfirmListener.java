/*
 * Confirm handler for the main screen's update prompt. It opens the store listing for the package
 * name carried by the AdsShiftBean, preferring the market scheme that an installed store app
 * handles.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.free.fast.vpn.unblock.secure.proxy.activity.MainActivity;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdsShiftBean;

import dialogs.ConfirmListener;
import logging.AdLog;

public final class UpdateConfirmListener implements ConfirmListener {
    public final MainActivity activity;
    public final AdsShiftBean adsShiftBean;

    public UpdateConfirmListener(MainActivity mainActivity, AdsShiftBean adsShiftBean) {
        this.activity = mainActivity;
        this.adsShiftBean = adsShiftBean;
    }

    @Override
    public final void onConfirm() {
        AdLog.debug("update confirm");
        // A null package name is concatenated as the text "null" in both URIs.
        String pk = this.adsShiftBean.getPk();
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=" + pk));
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // no store app installed, fall back to the web page
            // A failure here is not caught by the sibling catch below and propagates from
            // onConfirm.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + pk)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
