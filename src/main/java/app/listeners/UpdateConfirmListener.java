package app.listeners;

import android.app.Activity;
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

    public UpdateConfirmListener(MainActivity mainActivity, AdsShiftBean adsShiftBean2) {
        this.activity = mainActivity;
        this.adsShiftBean = adsShiftBean2;
    }

    @Override
    public final void onConfirm() {
        Activity activity2 = this.activity;
        AdsShiftBean adsShiftBean2 = this.adsShiftBean;
        AdLog.debug("update confirm");
        String pk = adsShiftBean2.getPk();
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // The market: URI opens the store app directly. It throws ActivityNotFoundException
            // when no app handles it.
            intent.setData(Uri.parse("market://details?id=" + pk));
            activity2.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // no store app installed, fall back to the web page
            StringBuilder sb = new StringBuilder("https://play.google.com/store/apps/details?id=");
            sb.append(pk);
            // A failure here is not caught by the sibling catch below and propagates from
            // onConfirm.
            activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb.toString())));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
