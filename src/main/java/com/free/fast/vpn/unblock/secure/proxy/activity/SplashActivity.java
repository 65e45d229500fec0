/*
 * Runs the launch screen: it gates the app on stored privacy consent, refreshes server and ad
 * data, and decides when and how to move to MainActivity. Without consent it shows privacy text
 * read from an asset with close and agree buttons. With consent, onResume calls refreshData and
 * picks a delay for scheduleLaunch from the state of the cached app open ad and the start
 * interstitial. scheduleLaunch shows an update popup when the configured minimum version is above
 * the installed one, or else posts a launch task on the shared handler. showInterstitialAd shows
 * the start ad, or falls back to the connect ad, and calls goToMain when either is dismissed or
 * fails.
 */
package com.free.fast.vpn.unblock.secure.proxy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.listeners.SplashInterstitialRunnable;

import com.free.fast.vpn.unblock.secure.proxy.R;
import com.free.fast.vpn.unblock.secure.proxy.app.App;
import com.free.fast.vpn.unblock.secure.proxy.audience.AppOpenManager;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdPlace;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdResponse;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdsUpdateBean;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.impl.ConfirmPopupView;

import ads.AdConfigLoaderThread;
import ads.AdFetcher;
import app.ads.AdManager;
import app.ads.StartAdLoadCallback;
import com.flurry.android.FlurryAgent;
import assets.AssetReader;
import base.BaseActivity;
import app.listeners.DelayedAction;
import app.listeners.DelayedTask;
import app.listeners.ExitClickListener;
import app.listeners.FirstInitResult;
import app.listeners.MultiTask;
import app.listeners.PrivacyAgreeClickListener;
import app.listeners.SplashStartAdListener;
import app.listeners.SplashUpdateCancelListener;
import app.listeners.SplashUpdateListener;
import app.server.DataLoader;
import loader.FirstInitTask;
import app.server.ServerRefreshTask;
import logging.AdLog;
import popupconfig.PopupConfig;
import style.DialogStyle;
import prefs.AppPreferences;
import app.util.AppInfo;
import app.server.ServerCache;

public class SplashActivity extends BaseActivity {

    public static final int NO_FLAG = 0;

    /**
     * Built with no arguments, so it is bound to the looper of the thread that creates the
     * activity, and every delayed launch and animation task in this class runs there.
     */
    public final Handler handler = new Handler();

    public View loadingLayout;
    public View privacyLayout;

    public App app;

    /**
     * Holds the last update dialog so scheduleLaunch does not stack a second one and onDestroy can
     * dismiss it.
     */
    public ConfirmPopupView updatePopup;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        loadingLayout = findViewById(R.id.loadingLayout);
        privacyLayout = findViewById(R.id.privacyLayout);
        app = (App) getApplication();
        boolean privacyAgree = AppPreferences.getInstance().preferences.getBoolean("key_agree_privacy", false);
        AdLog.log("privacy agree = " + privacyAgree);
        if (privacyAgree) {
            loadingLayout.setVisibility(View.VISIBLE);
            privacyLayout.setVisibility(View.GONE);
            animateView(this, R.id.ll_welcome_loading, R.anim.slide_up_800);
            handler.postDelayed(new DelayedAction(this, 1), 300L);
        } else {
            loadingLayout.setVisibility(View.GONE);
            privacyLayout.setVisibility(View.VISIBLE);

            TextView privacyView = findViewById(R.id.tvPrivacyText);
            String privacyString = AssetReader.readAsset("privacy.txt");
            privacyView.setText(privacyString);
            findViewById(R.id.btnClose).setOnClickListener(new ExitClickListener(this));
            findViewById(R.id.btnAgree).setOnClickListener(new PrivacyAgreeClickListener(this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A popup that is still showing is dismissed so it does not outlive the activity window.
        if (updatePopup != null && updatePopup.popupStatus != PopupStatus.Dismiss) {
            updatePopup.dismiss();
        }
        // The AppOpenManager belongs to the application and outlives this activity, so its
        // adCallback field is cleared here.
        app.appOpenManager.adCallback = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        boolean privacyAgree = AppPreferences.getInstance().preferences.getBoolean("key_agree_privacy", false);
        AdLog.log("on resume privacy agree = " + privacyAgree);
        if (privacyAgree) {
            refreshData(false);
            handler.postDelayed(new DelayedTask(this, 1), 10000L);

            AppOpenManager appOpenManager = app.appOpenManager;
            // showingAd is static, so a true value there means an app open ad is already on screen
            // and the cached one is not used.
            boolean available = appOpenManager != null && !AppOpenManager.showingAd && appOpenManager.isAdAvailable();
            if (available) {
                AdLog.log("splash open ad has cache");
                scheduleLaunch(1200L);
            } else {
                AdManager adManager = AdManager.getInstance();
                SplashStartAdListener splashLoadListener = new SplashStartAdListener(this);
                AdLog.log("start ad start cache...loading = " + adManager.startLoading);
                // The order of checks sets the delay: a ready start interstitial, a load already
                // in progress, a disabled or missing place and a failed AdFetcher.create each lead
                // to scheduleLaunch after 300 ms.
                if (adManager.getValidAd(AdPlace.AD_PLACE_START) != null) {
                    AdLog.log("splash start ad load success");
                    scheduleLaunch(300L);
                } else if (adManager.startLoading) {
                    AdLog.log("start ad is loading");
                    AdLog.log("splash start ad load failed");
                    scheduleLaunch(300L);
                } else {
                    AdPlace place = adManager.findAdPlace(AdPlace.AD_PLACE_START);
                    if (place != null && place.getAdEnable() != 0) {
                        // The start ad timestamp is reset to 0 before a new fetch.
                        adManager.startAdTime = 0L;
                        AdFetcher adLoader = AdFetcher.create(AdPlace.AD_PLACE_START);
                        if (adLoader != null) {
                            // In this branch nothing here calls scheduleLaunch; the next step is
                            // left to the StartAdLoadCallback, which is built around
                            // SplashStartAdListener.
                            adLoader.listener = new StartAdLoadCallback(adManager, splashLoadListener);
                            adLoader.fetchKeys();
                        } else {
                            AdLog.log("splash start ad load failed");
                            scheduleLaunch(300L);
                        }
                    } else {
                        AdLog.log("start ad place is disable or invalid");
                        AdLog.log("splash start ad load failed");
                        scheduleLaunch(300L);
                    }
                }
            }
        }
        // Runs whether or not privacy has been agreed, so the connect ad is preloaded on both the
        // consent screen and the loading screen.
        AdManager.getInstance().preloadConnAd();
    }

    /**
     * firstInit decides whether a successful load, or a connected VPN, posts the launch. With
     * false, nothing here posts it, and the launch comes from onResume. When the VPN is connected
     * and firstInit is false, this method only animates and posts the welcome animation.
     */
    public final void refreshData(final boolean firstInit) {
        AdLog.log("refreshData firstInit = " + firstInit);
        animateView(this, R.id.ll_welcome_loading, R.anim.slide_up_800);
        handler.postDelayed(new DelayedAction(this, 2), 300L);

        // Server data is refreshed only while ServerCache reports no VPN connection.
        boolean canRefresh = !ServerCache.isConnected();
        if (canRefresh) {
            FlurryAgent.logEvent("event_launch_disconnect");
            AdManager.getInstance();
            new AdConfigLoaderThread().start();

            DataLoader.DataLoadListener dataLoadListener = new DataLoader.DataLoadListener() {
                @Override
                public void onSuccess() {
                    AdLog.log("load data success...first init = " + firstInit);
                    if (firstInit) {
                        scheduleLaunch(300L);
                    }
                }

                @Override
                public void onFailed() {
                    AdLog.log("load data failed...");
                    // The fallback FirstInitTask starts on its own thread only while isActive from
                    // BaseActivity is true, and it passes firstInit through FirstInitResult.
                    if (isActive) {
                        new Thread(new FirstInitTask(new FirstInitResult(firstInit))).start();
                    }
                }
            };
            // The server refresh runs on a new thread, so its network work stays off the handler's
            // thread.
            new Thread(new ServerRefreshTask(true, dataLoadListener)).start();
        } else if (firstInit) {
            AdLog.log("load cancel when connected, go for launch");
            scheduleLaunch(1200L);
        }
    }

    /**
     * For example, if the config's update minimum is 120 and the installed version is 118, the
     * update popup is shown and nothing is posted. With a minimum of 118 and version 118 the
     * normal launch path runs. Any exception while reading the config is printed and also leads to
     * the normal launch path.
     */
    public final void scheduleLaunch(long delay) {
        AdsUpdateBean adsUpdateBean = null;
        try {
            AdResponse config = AdManager.getInstance().getConfig();
            int versionCode = AppInfo.getVersion();
            if (config != null && config.getAdsUpdate() != null) {
                AdsUpdateBean update = config.getAdsUpdate();
                if (update.getMin() > versionCode) {
                    adsUpdateBean = update;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adsUpdateBean != null) {
            // A popup is built only when none exists or the earlier one's status is Dismiss. While
            // it holds any other status, the call does nothing.
            boolean canUpdate = updatePopup == null || updatePopup.popupStatus == PopupStatus.Dismiss;
            if (canUpdate) {
                DialogStyle.primaryColor = Color.parseColor("#2FC185");
                PopupConfig config = new PopupConfig();
                // The dialog can be closed only through its buttons, not by an outside touch or
                // the back key.
                config.dismissOnTouchOutside = config.dismissOnBackPressed = Boolean.FALSE;
                String title = getString(R.string.update_tips_title);
                String content = adsUpdateBean.getMsg();
                String leftText = getString(R.string.xpopup_cancel);
                String rightText = getString(R.string.update_tips_btn);
                SplashUpdateListener leftClickListener = new SplashUpdateListener(this);
                SplashUpdateCancelListener rightClickListener = new SplashUpdateCancelListener(this);

                // Only a force value of 1 hides the cancel button, which leaves the update button
                // as the single way out; any other value keeps both buttons.
                boolean force = adsUpdateBean.getForce() == 1;
                ConfirmPopupView confirmPopup = new ConfirmPopupView(this);
                confirmPopup.title = title;
                confirmPopup.content = content;
                confirmPopup.hint = null;
                confirmPopup.cancelText = leftText;
                confirmPopup.confirmText = rightText;
                // The cancel button runs SplashUpdateCancelListener and the confirm button runs
                // SplashUpdateListener.
                confirmPopup.cancelListener = rightClickListener;
                confirmPopup.confirmListener = leftClickListener;
                confirmPopup.isHideCancel = force;
                confirmPopup.popupInfo = config;
                confirmPopup.show();
                updatePopup = confirmPopup;
            }
        } else {
            AppOpenManager appOpenManager = app.appOpenManager;
            // When an app open ad is cached and none is on screen, MultiTask(0, this) runs after
            // the delay; otherwise SplashInterstitialRunnable(1, this) does.
            boolean available = !AppOpenManager.showingAd && appOpenManager.isAdAvailable();
            if (available) {
                handler.postDelayed(new MultiTask(0, this), delay);
            } else {
                handler.postDelayed(new SplashInterstitialRunnable(1, this), delay);
            }
        }
    }

    /**
     * The start ad is preferred and the connect ad is the fallback; with neither available the
     * user goes to MainActivity at once. Each callback clears the shown ad and its time in
     * AdManager once it appears, so it is not shown again. Dismissal and a failed show both end in
     * goToMain.
     */
    public final void showInterstitialAd() {
        InterstitialAd inter = AdManager.getInstance().getValidAd(AdPlace.AD_PLACE_START);
        AdLog.log("splash start int = " + inter);
        FullScreenContentCallback fullScreenCallback = null;
        if (inter == null) {
            inter = AdManager.getInstance().getValidAd(AdPlace.AD_PLACE_CONN);
            AdLog.log("splash conn int = " + inter);
            if (inter == null) {
                goToMain();
                return;
            }
            fullScreenCallback = new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    AdManager adManager = AdManager.getInstance();
                    adManager.connAd = null;
                    adManager.connAdTime = 0L;
                    AdLog.logEvent("splash conn ad, The ad was shown.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    AdLog.logEvent("splash conn ad, The ad was dismissed.");
                    goToMain();
                }

                @Override
                public void onAdFailedToShowFullScreenContent() {
                    AdLog.logEvent("splash conn ad, The ad failed to show.");
                    goToMain();
                }
            };
        } else {
            fullScreenCallback = new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    AdManager adManager = AdManager.getInstance();
                    adManager.startAd = null;
                    adManager.startAdTime = 0L;
                    AdLog.logEvent("splash start ad, The ad was shown.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    AdLog.logEvent("splash start ad, The ad was dismissed.");
                    goToMain();
                }

                @Override
                public void onAdFailedToShowFullScreenContent() {
                    AdLog.logEvent("splash start ad, The ad failed to show.");
                    goToMain();
                }
            };
        }
        inter.setFullScreenContentCallback(fullScreenCallback);
        inter.show(this);
    }

    public final void goToMain() {
        // Calling finish after starting MainActivity takes the splash off the back stack, so
        // pressing back there does not return to it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
