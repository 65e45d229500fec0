/*
 * Runnable with two unrelated jobs chosen by action: 0 runs the splash screen's open-ad step, and
 * any other value syncs a dropdown's end icon with its popup visibility. For action 0 the open ad
 * is shown only when no open ad is already showing and one is loaded. Otherwise a new fetch is
 * started and the splash activity falls back to its interstitial ad. The target must be a
 * SplashActivity or a DropdownMenuHelper to match the action.
 */
package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.activity.SplashActivity;
import com.free.fast.vpn.unblock.secure.proxy.audience.AppOpenManager;

import app.ads.AppOpenAdCallback;
import callbacks.AdCallback;
import logging.AdLog;
import textfield.DropdownMenuHelper;

public final class MultiTask implements Runnable {
    // 0 shows the splash open ad, anything else syncs the dropdown state
    public final int action;
    public final Object target;

    public MultiTask(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.target;
                AppOpenManager appOpenManager = splashActivity.app.appOpenManager;
                // Installed first, so the fallback below can reach the splash activity through
                // adCallback.
                appOpenManager.adCallback = new SplashOpenAdCallback(splashActivity);
                if (AppOpenManager.showingAd || !appOpenManager.isAdAvailable()) {
                    AdLog.info("open ad can not show ad.");
                    appOpenManager.fetchAdIfEnabled();
                    AdCallback adCallback = appOpenManager.adCallback;
                    if (adCallback != null) {
                        ((SplashOpenAdCallback) adCallback).activity.showInterstitialAd();
                        return;
                    }
                    return;
                }
                AdLog.info("open ad will show ad.");
                // The full-screen callback is attached just before show, so AppOpenAdCallback
                // receives the events of this display.
                appOpenManager.appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(appOpenManager));
                appOpenManager.appOpenAd.show(appOpenManager.currentActivity);
                return;
            default:
                DropdownMenuHelper dropdownMenuHelper = (DropdownMenuHelper) this.target;
                boolean isPopupShowing = dropdownMenuHelper.autoCompleteTextView.isPopupShowing();
                // updateEndIcon runs before the flag is stored, so during that call popupShowing
                // still holds the previous state.
                dropdownMenuHelper.updateEndIcon(isPopupShowing);
                dropdownMenuHelper.popupShowing = isPopupShowing;
                return;
        }
    }
}
