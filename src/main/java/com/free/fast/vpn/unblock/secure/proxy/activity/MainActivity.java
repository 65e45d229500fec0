/*
 * Home screen of the VPN client: it binds to VpnStateService, registers itself as the service's
 * state listener, and turns each state (disconnected, connecting, connected, disconnecting) into
 * button text, a Lottie animation, selected bubble views and a running chronometer. A changed
 * server (result 3001) goes to showUpdatePopup, which without an active update notice falls to
 * scheduleReconnect, then can reach requestVpnPermission and onActivityResult with request 0. That
 * last step packs the best cached server's credentials into a Bundle for the bound service or for
 * CharonVpnService. stateChanged hands view work to the handler, and the screen also sizes a home
 * banner and shows interstitials.
 */
package com.free.fast.vpn.unblock.secure.proxy.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.flurry.android.FlurryAgent;
import com.free.fast.vpn.unblock.secure.proxy.R;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdPlace;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdResponse;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdsShiftBean;
import com.free.fast.vpn.unblock.secure.proxy.audience.view.SmallNativeBannerAdView;
import com.free.fast.vpn.unblock.secure.proxy.data.bean.ServerBean;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.unlimited.vpn.logic.CharonVpnService;
import com.unlimited.vpn.logic.VpnStateService;

import app.ads.AdManager;
import app.listeners.ClickDispatcher;
import app.listeners.ConnectAdCallback;
import app.listeners.ConnectionResetTask;
import app.listeners.DelayedAction;
import app.listeners.DelayedTask;
import app.listeners.DialogDismissListener;
import app.listeners.HideFramesRunnable;
import app.listeners.OpenServersListener;
import app.listeners.OpenSettingsClickListener;
import app.listeners.StartAdCallback;
import app.listeners.UpdateConfirmListener;
import app.listeners.UpdateTaskListener;
import app.server.ServerCache;

import adconfig.AdToggle;
import adsdk.AdsHelper;
import adsdk.AdsRegistry;
import base.BaseActivity;
import androidx.core.content.ContextCompat;
import common.AppContextHolder;
import dialogs.AppDialogFragment;
import logging.AdLog;
import popupconfig.PopupConfig;
import style.DialogStyle;
import tasks.StateTask;

public class MainActivity extends BaseActivity implements Chronometer.OnChronometerTickListener, VpnStateService.StateListener, Handler.Callback {

	/**
	 * Wires views and listeners, binds VpnStateService, queues the report ad and builds the home
	 * banner; the service reference arrives later through VpnServiceConnection, so nothing here
	 * may use vpnService.
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		AdLog.log("onCreate isAppVisible = " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));

		this.serversIcon = findViewById(R.id.iv_servers);

		findViewById(R.id.frameLayoutMainHome).setOnClickListener(new OpenSettingsClickListener(this));
		findViewById(R.id.frameLayoutMainServers).setOnClickListener(new OpenServersListener(this));

		this.animView = findViewById(R.id.homeAnimView);
		this.topMessage = findViewById(R.id.tv_message_top_text);
		this.bottomMessage = findViewById(R.id.tv_message_bottom_text);
		this.animation = AnimationUtils.loadAnimation(this, R.anim.fade_in_1000);
		this.bubbleLayout = findViewById(R.id.connect_bubble_layout);
		this.bubbleBorder = findViewById(R.id.bubble_border);
		this.triangleView = findViewById(R.id.ivTriangle);

		this.bubbleLayout.setAnimation(this.animation);

		// new Handler() takes this thread's looper, so HideFramesRunnable runs on the main thread
		// about 300 ms after onCreate.
		new Handler().postDelayed(new HideFramesRunnable(this), 300L);

		this.chronometer = findViewById(R.id.chronometerConnected);
		this.chronometer.setOnChronometerTickListener(this);

		// When a session is already up, the base is set to the cached connect time so elapsed time
		// counts from the original connect, not from now; the chronometer itself starts only in
		// showConnectedState.
		boolean vpnConnected = ServerCache.isConnected();
		AdLog.log("vpnConnected = " + vpnConnected);
		if (vpnConnected) {
			this.chronometer.setBase(ServerCache.getInstance().connectTime);
		}

		this.connectButton = findViewById(R.id.btnConnect);
		this.connectButton.setOnClickListener(new ClickDispatcher(0, this));

		// BIND_AUTO_CREATE creates the service if needed; until onServiceConnected runs,
		// vpnService stays null and onActivityResult starts CharonVpnService instead.
		bindService(new Intent(this, VpnStateService.class), this.serviceConnection, BIND_AUTO_CREATE);

		AdManager.getInstance().loadAd(AdPlace.AD_PLACE_REPORT_NAV, null);

		this.nativeBannerAd = findViewById(R.id.homeNativeAd);

		this.adContainer = findViewById(R.id.ad_view_container);

		AdPlace homeBanner = AdManager.getInstance().findAdPlace(AdPlace.AD_PLACE_HOME_BANNER);
		// Without a home banner place or its first platform no AdView is made, and the else branch
		// hides the container.
		if (homeBanner != null && homeBanner.getFirstAdPlatform() != null) {
			AdLog.log(new StringBuilder("fetch ad banner unit id = ").append(homeBanner.getFirstAdPlatform().getAdUnitId()).toString());
			this.adView = new AdView(this);
			this.adView.setAdUnitId(homeBanner.getFirstAdPlatform().getAdUnitId());
			this.adContainer.addView(this.adView);

			AdRequest.Builder req = new AdRequest.Builder();
			final AdRequest adRequest = new AdRequest(req);

			AdManager.getInstance();
			Display defaultDisplay = getWindowManager().getDefaultDisplay();
			DisplayMetrics metrics = new DisplayMetrics();
			defaultDisplay.getMetrics(metrics);
			// Width in dp: 1080 px at density 3.0 gives 360.
			int adWidth = (int) (metrics.widthPixels / metrics.density);
			AdSize standardSize = AdSize.BANNER;
			AdsHelper adsHelper = AdsRegistry.helper;
			Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
			DisplayMetrics displayMetrics;
			int screenHeight;
			if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
					&& resources.getConfiguration() != null) {
				screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
			} else {
				// -1 marks an unknown screen height and leads to AdSize.INVALID below.
				screenHeight = -1;
			}
			// Banner height scales with the width, capped at 15% of the screen height and at least 50dp
			AdSize bannerAdSize;
			if (screenHeight == -1) {
				bannerAdSize = AdSize.INVALID;
			} else {
				// Cap example: a 640 dp screen gives round(96) = 96, so maxHeight is 90; a 300 dp
				// screen gives 45, which the floor of 50 below overrides.
				int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
				int adHeight;
				// Width bands: for 360 dp the last branch gives round(360 / 320 * 50) = 56; for
				// 700 dp the first gives round(700 / 728 * 90) = 87.
				if (adWidth > 655) {
					adHeight = Math.round((adWidth / 728.0F) * 90.0F);
				} else if (adWidth > 632) {
					adHeight = 81;
				} else if (adWidth > 526) {
					adHeight = Math.round((adWidth / 468.0F) * 60.0F);
				} else if (adWidth > 432) {
					adHeight = 68;
				} else {
					adHeight = Math.round((adWidth / 320.0F) * 50.0F);
				}
				// Clamp: 56 stays 56 under a cap of 90, so the banner becomes 360 x 56; a cap of
				// 45 still yields 50.
				int height = Math.max(Math.min(adHeight, maxHeight), 50);
				bannerAdSize = new AdSize(adWidth, height);
			}
			// The adaptive flag is set on whichever size was chosen before it goes to the AdView
			// and the request is loaded.
			bannerAdSize.adaptive = true;
			this.adView.setAdSize(bannerAdSize);
			this.adView.loadAd(adRequest);
		} else {
			this.adContainer.setVisibility(View.GONE);
		}
	}

	/**
	 * Request 3001 with RESULT_OK comes back after a server change and goes to showUpdatePopup.
	 * Request 0 is the VPN consent from requestVpnPermission, which also calls this method
	 * directly with RESULT_OK when consent is already held.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 3001 && resultCode == RESULT_OK) {
			AdLog.log("on change server...");
			showUpdatePopup();
		} else
		if (requestCode == 0) {
			if (resultCode == RESULT_OK) {
				FlurryAgent.logEvent("connect_start");
				// The best cached server supplies every connection detail; with none, a toast is
				// shown and no connect starts.
				ServerBean currentServerBean = ServerCache.getInstance().getBestServer();
				if (currentServerBean == null) {
					FlurryAgent.logEvent("connect_server_empty");
					Toast.makeText(this, R.string.msg_connect_server_is_empty, Toast.LENGTH_LONG).show();
					return;
				}
				FlurryAgent.logEvent("event_conn_start");
				AdLog.log("currentServerBean = " + currentServerBean);
				// The connecting UI is shown here, ahead of any state callback from the service.
				showConnectingState();
				Context context = AppContextHolder.getContext().getApplicationContext();
				Bundle args = new Bundle();
				// The profile name is the app name, a dash and the server's country name.
				args.putString("name", AppContextHolder.getContext().getString(R.string.app_name) + "-" + currentServerBean.getCountryName());
				args.putString("gateway", currentServerBean.getHost());
				args.putString("remote_id", currentServerBean.getRemoteId());
				args.putString("username", currentServerBean.getUsername());
				args.putString("password", currentServerBean.getPassword());
				args.putString("ca", currentServerBean.getCa());
				// With a bound service the Bundle goes to connect; otherwise CharonVpnService is
				// started with the same values as extras.
				if (this.vpnService != null) {
					AdLog.log("state service on connect...");
					this.vpnService.connect(args);
				} else {
					Intent intent = new Intent(context.getApplicationContext(), CharonVpnService.class);
					intent.putExtras(args);
					// From API 26 a service started this way must go through
					// startForegroundService.
					if (Build.VERSION.SDK_INT >= 26) {
						ContextCompat.Api26Impl.startForegroundService(context, intent);
					} else {
						context.startService(intent);
					}
				}
			} else {
				// Any result other than RESULT_OK means consent was not given.
				Toast.makeText(this, R.string.vpn_not_supported_no_permission,  Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		AdLog.log(new StringBuilder("onResume isAppVisible = ").append(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)).toString());

		// This method only hides the native ad when the toggle is off; it never makes it visible.
		if (this.nativeBannerAd != null) {
			if (!AdToggle.isNativeAdEnabled()) {
				this.nativeBannerAd.setVisibility(View.GONE);
			}
		}

		// The flag is refreshed on each resume so a server chosen in another screen shows on
		// return.
		ServerBean currentServerBean = ServerCache.getInstance().getBestServer();
		if (currentServerBean != null) {
			this.serversIcon.setImageResource(currentServerBean.getCountryFlag());
		}
	}

	/**
	 * Called by the service on each change; reads id, state and error state together, and any
	 * error takes precedence over the state.
	 */
	@Override
	public final void stateChanged() {
		final long connectionID = this.vpnService.getConnectionID();
		final VpnStateService.State state = this.vpnService.getState();
		final VpnStateService.ErrorState errorState = this.vpnService.getErrorState();

		AdLog.log(new StringBuilder("stateChanged state = ").append(state.name()).append(" connectionID = ").append(connectionID)
				.toString());

		// On error, the ErrorState is mapped to a Flurry event name, unknown values falling to
		// "connect_failed", and the session is ended with disconnect.
		if (errorState != VpnStateService.ErrorState.NO_ERROR) {
			String errorTag;

	        if (errorState == VpnStateService.ErrorState.AUTH_FAILED) {
	            errorTag = "connect_failed_auth_failed";
	        } else if (errorState == VpnStateService.ErrorState.GENERIC_ERROR) {
	            errorTag = "connect_failed_generic_error";
	        } else if (errorState == VpnStateService.ErrorState.CERTIFICATE_UNAVAILABLE) {
	            errorTag = "connect_failed_cert_unavailable";
	        } else if (errorState == VpnStateService.ErrorState.LOOKUP_FAILED) {
	            errorTag = "connect_failed_lookup_failed";
	        } else if (errorState == VpnStateService.ErrorState.PASSWORD_MISSING) {
	            errorTag = "connect_failed_password_missing";
	        } else if (errorState == VpnStateService.ErrorState.PEER_AUTH_FAILED) {
	            errorTag = "connect_failed_peer_auth_failed";
	        } else if (errorState == VpnStateService.ErrorState.UNREACHABLE) {
	            errorTag = "connect_failed_unreachable";
	        } else {
	            errorTag = "connect_failed";
	        }

			FlurryAgent.logEvent(errorTag);

			if (this.vpnService != null) {
				this.vpnService.disconnect();
			}
		} else {
			// Each listed state posts its own task to the handler, so view changes run on the
			// handler's looper; states not listed are ignored.
			switch (state) {
				case DISABLED:
					this.handler.post(new ConnectionResetTask(this));
					break;
				case CONNECTING:
					this.handler.post(new DelayedTask(this, 0));
					break;
				case CONNECTED:
					this.handler.post(new StateTask(this, 1));
					break;
				case DISCONNECTING:
					this.handler.post(new DelayedAction(this, 0));
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Returning false leaves each Message to the Handler's own handleMessage; this class uses the
	 * handler only for posted Runnables.
	 */
	@Override
	public final boolean handleMessage(Message message) {

		return false;
	}

	@Override
	public final void onChronometerTick(Chronometer chronometer) {
		// Chronometer shows MM:SS under an hour and H:MM:SS after. The prefix pads both: 05:00
		// becomes 00:05:00, and between one and ten hours 2:00:00 becomes 02:00:00; from ten hours
		// on, 10:00:00 needs none.
		long time = SystemClock.elapsedRealtime() - chronometer.getBase();
		if (time > 3600000L && time < 36000000L) {
			chronometer.setFormat("0%s");
		} else {
			chronometer.setFormat(time < 36000000L ? "00:%s" : "%s");
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// The listener is removed before unbinding so the service stops calling stateChanged on a
		// destroyed activity.
		if (this.vpnService != null) {
			this.vpnService.unregisterListener(this);
		}
		// The binding made in onCreate is released even when the service never connected.
		unbindService(this.serviceConnection);
	}

	/**
	 * AdManager is told of every start of this activity.
	 */
	@Override
	public final void onStart() {
		super.onStart();
		AdManager.getInstance().onActivityStart();
	}

	/**
	 * Only the button, timer and bubble selection change; the messages and animation keep their
	 * current state.
	 */
	public final void showDisconnectingState() {
		this.connectButton.setText(R.string.state_disconnecting);
		this.connectButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_connect));
		this.chronometer.setVisibility(View.GONE);
		this.triangleView.setSelected(false);
		this.bubbleBorder.setSelected(false);
	}

	/**
	 * The Lottie animation is cancelled before the new one is set so connecting always plays from
	 * the start; the top message keeps its old text when no best server is cached.
	 */
	public final void showConnectingState() {
		this.connectButton.setText(R.string.state_connecting);
		this.connectButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_connect));
		this.animView.cancelAnimation();
		this.animView.setVisibility(View.VISIBLE);
		this.animView.setAnimation(R.raw.connecting);
		this.animView.playAnimation();
		this.triangleView.setSelected(false);
		this.bubbleBorder.setSelected(false);

		ServerBean currentServerBean = ServerCache.getInstance().getBestServer();
		if (currentServerBean != null) {
			this.topMessage.setText(getString(R.string.msg_top_connecting, currentServerBean.getCountryName()));
		}
		this.bottomMessage.setText(R.string.msg_bottom_connecting);
	}

	/**
	 * Stops the connecting animation, selects bubble and triangle, hides the bottom message and
	 * starts the chronometer from the cached connect time, so a reopened screen shows the full
	 * session length.
	 */
	public final void showConnectedState() {
		AdLog.log("onConnected");
		this.connectButton.setText(R.string.connect_success);
		this.connectButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_connected));
		this.animView.cancelAnimation();
		this.animView.setVisibility(View.GONE);
		this.triangleView.setSelected(true);
		this.bubbleBorder.setSelected(true);

		// connectTime must be in SystemClock.elapsedRealtime() time, since Chronometer measures its
		// base against that clock.
		long connectTime = ServerCache.getInstance().connectTime;
		this.bottomMessage.setVisibility(View.GONE);
		ServerBean currentServerBean = ServerCache.getInstance().getBestServer();
		if (currentServerBean != null) {
			this.topMessage.setText(getString(R.string.msg_top_connected, currentServerBean.getCountryName()));
		}
		this.chronometer.setVisibility(View.VISIBLE);
		this.chronometer.setBase(connectTime);
		this.chronometer.start();
	}

	/**
	 * Returns every element to its default: default messages, a stopped and hidden chronometer,
	 * unselected bubble views and a hidden animation.
	 */
	public final void showDisconnectedState() {
		this.connectButton.setText(R.string.connect);
		this.connectButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_connect));
		this.chronometer.setVisibility(View.GONE);
		this.topMessage.setText(R.string.msg_top_default);
		this.bottomMessage.setVisibility(View.VISIBLE);
		this.bottomMessage.setText(R.string.msg_bottom_default);
		this.chronometer.setVisibility(View.GONE);
		this.bottomMessage.setVisibility(View.VISIBLE);
		this.chronometer.stop();
		this.triangleView.setSelected(false);
		this.bubbleBorder.setSelected(false);
		this.animView.cancelAnimation();
		this.animView.setVisibility(View.GONE);
	}

	/**
	 * Shows the update popup only when the config has an adsShift with status 1. Otherwise, or if
	 * reading the config throws, it goes on to scheduleReconnect.
	 */
	public final void showUpdatePopup() {
		AdsShiftBean adsShift = null;
		try {
			AdResponse adResponse = AdManager.getInstance().getConfig();
			if (adResponse != null) {
				AdsShiftBean adsShiftBean = adResponse.getAdsShift();
				if (adsShiftBean != null && adsShiftBean.getStatus() == 1) {
					adsShift = adsShiftBean;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (adsShift != null) {
			BasePopupView basePopupView = this.confirmPopup;
			// A new popup is built only when none exists or the previous one's status is Dismiss;
			// otherwise nothing happens.
			if (basePopupView == null || basePopupView.popupStatus == PopupStatus.Dismiss) {
				// DialogStyle.primaryColor is static and shared, so popups built later, such as
				// the focused input background in InputBackgroundUpdater, also take this color.
				DialogStyle.primaryColor = Color.parseColor("#2FC185");

				PopupConfig popupConfig = new PopupConfig();
				// Both dismiss flags are false, so neither a touch outside nor the back key is set
				// to close the popup.
				popupConfig.dismissOnTouchOutside = popupConfig.dismissOnBackPressed = Boolean.FALSE;

				String title = getString(R.string.update_tips_title);
				String desc = adsShift.getMsg();

				String cancelText = getString(R.string.xpopup_cancel);
				String confirmText = getString(R.string.update_tips_btn);

				UpdateConfirmListener confirmListener = new UpdateConfirmListener(this, adsShift);

				UpdateTaskListener cancelListener = new UpdateTaskListener(this);

				// A force value of 1 hides the cancel button, leaving only the confirm action; any
				// other value shows both.
				boolean isForce = adsShift.getForce() == 1;

				ConfirmPopupView popupView = new ConfirmPopupView(this);
				popupView.title = title;
				popupView.content = desc;
				popupView.hint = null;
				popupView.cancelText = cancelText;
				popupView.confirmText = confirmText;
				popupView.cancelListener = cancelListener;
				popupView.confirmListener = confirmListener;
				popupView.isHideCancel = isForce;
				popupView.popupInfo = popupConfig;
				popupView.show();
				// Kept so the next call sees its status and does not stack a second popup while
				// this one is open.
				this.confirmPopup = popupView;
			}
		} else {
			scheduleReconnect();
		}
	}

	public final void scheduleReconnect() {
		// A status of exactly 100 takes the 300 ms path. Any other value disconnects first and
		// requests permission one second later, which then leads to a new connect.
		if (ServerCache.getInstance().connectStatus == 100) {
			this.handler.postDelayed(new app.listeners.ConnectRunnable(1, this), 300L);
		} else {
			if (this.vpnService != null) {
				this.vpnService.disconnect();
			}
			this.handler.postDelayed(this::requestVpnPermission, 1000L);
		}
	}

	/**
	 * VpnService.prepare returns an Intent when the user must still consent and null when consent
	 * exists; the two exceptions map to the lockdown and the general not-supported messages.
	 */
	public final void requestVpnPermission() {
		Intent vpnPermissionIntent = null;
		try {
			vpnPermissionIntent = VpnService.prepare(this);
		} catch (IllegalStateException e) {
			VpnNotSupportedDialog.showNotSupportedDialog(this, R.string.vpn_not_supported_during_lockdown);
			return;
		} catch (NullPointerException e) {
			VpnNotSupportedDialog.showNotSupportedDialog(this, R.string.vpn_not_supported);
			return;
		}

		// With an intent the system consent screen opens and its result returns as request 0; with
		// null the same connect code in onActivityResult runs at once.
		if (vpnPermissionIntent != null) {
			try {
				startActivityForResult(vpnPermissionIntent, 0);
			} catch (ActivityNotFoundException e) {
				VpnNotSupportedDialog.showNotSupportedDialog(this, R.string.vpn_not_supported);
			}
		} else {
			onActivityResult(0, RESULT_OK, null);
		}
	}

	/**
	 * ReportActivity is started first, then an interstitial: the connect place with
	 * ConnectAdCallback if it has a valid ad, else the start place with StartAdCallback; with
	 * neither, only ReportActivity opens.
	 */
	public final void showInterstitialAd() {
		AdLog.log(new StringBuilder("show review isResumed = ").append(this.isActive).toString());

		startActivity(new Intent(this, ReportActivity.class));

		InterstitialAd ad = AdManager.getInstance().getValidAd(AdPlace.AD_PLACE_CONN);
		FullScreenContentCallback callback = null;
		if (ad != null) {
			callback = new ConnectAdCallback();
		} else {
			ad = AdManager.getInstance().getValidAd(AdPlace.AD_PLACE_START);
			if (ad == null) {
				AdLog.log("conn or start ad no available ad...");
				return;
			} else {
				callback = new StartAdCallback();
			}
		}

		ad.setFullScreenContentCallback(callback);
		ad.show(this);
	}

	/**
	 * One instance is needed because unbindService must get the same ServiceConnection object that
	 * bindService was given.
	 */
	public final VpnServiceConnection serviceConnection = new MainActivity.VpnServiceConnection();
	/**
	 * Last update popup shown; showUpdatePopup checks its status before building another.
	 */
	public ConfirmPopupView confirmPopup;
	public Chronometer chronometer;
	public FrameLayout adContainer;
	public SmallNativeBannerAdView nativeBannerAd;
	public Button connectButton;
	public ImageView serversIcon;
	public TextView topMessage;
	public TextView bottomMessage;
	public View bubbleBorder;
	public View triangleView;
	/**
	 * Handler(this) takes the looper of the thread creating the activity, the main thread, and
	 * this activity as its Callback.
	 */
	public Handler handler = new Handler(this);
	public LottieAnimationView animView;
	public Animation animation;
	public LinearLayout bubbleLayout;
	public AdView adView;
	/**
	 * Null until onServiceConnected and again after onServiceDisconnected, which Android calls
	 * when the service's process is lost, not on unbind.
	 */
	public VpnStateService vpnService;
	public boolean stopRequested;
	public boolean connectRequested;

	/**
	 * Keeps vpnService in step with the binding and brings the UI into line with the service's
	 * state as soon as it connects.
	 */
	public class VpnServiceConnection implements ServiceConnection {

		@Override
		public final void onServiceConnected(ComponentName name, IBinder binder) {
			// The binder is cast to VpnStateService.ServiceBinder, so this works only with a
			// service running in the same process.
			MainActivity.this.vpnService = ((VpnStateService.ServiceBinder) binder).getService();
			MainActivity.this.vpnService.registerListener(MainActivity.this);

            if (MainActivity.this.vpnService != null) {
                VpnStateService.ErrorState error = MainActivity.this.vpnService.getErrorState();
                // A leftover error ends the session instead of being shown; otherwise the matching
                // show method runs, with DISABLED and any other state shown as disconnected.
                if (error != VpnStateService.ErrorState.NO_ERROR) {
                    if (MainActivity.this.vpnService != null) {
                        MainActivity.this.vpnService.disconnect();
                    }
                } else {
                    VpnStateService.State state = MainActivity.this.vpnService.getState();
                    if (state == VpnStateService.State.CONNECTED) {
                        MainActivity.this.showConnectedState();
                    } else if (state == VpnStateService.State.CONNECTING) {
                        MainActivity.this.showConnectingState();
                    } else if (state == VpnStateService.State.DISCONNECTING) {
                        MainActivity.this.showDisconnectingState();
                    } else {
                        MainActivity.this.showDisconnectedState();
                    }
                }

            }
		}

		@Override
		public final void onServiceDisconnected(ComponentName name) {
			MainActivity.this.vpnService = null;
		}
	}

	/**
	 * Alert with a fixed title, a message chosen by the caller and an OK button; the message
	 * resource id travels in the fragment arguments, so it is still there when the fragment is
	 * recreated.
	 */
	public static class VpnNotSupportedDialog extends AppDialogFragment {

		@Override
		public final void onCancel(DialogInterface dialog) {
		}

		@Override
		public final Dialog onCreateDialog() {
			Bundle args = arguments;
			// Read with the same key that showNotSupportedDialog writes.
			int messageId = args.getInt("com.free.fast.vpn.unblock.secure.proxy.VpnNotSupportedError.MessageId");
			androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(host == null ? null : host.mActivity);
			AlertController.AlertParams params = builder.P;
			params.mTitle = params.mContext.getText(R.string.vpn_not_supported_title);
			params.mMessage = params.mContext.getText(messageId);
			DialogDismissListener dismissListener = new DialogDismissListener();
			params.mPositiveButtonText = params.mContext.getText(android.R.string.ok);
			params.mPositiveButtonListener = dismissListener;
			return builder.create();
		}

		/**
		 * Creates the fragment with its message id and adds it under the tag "Dialog" on the
		 * activity's fragment manager; commitInternal(false) does not allow state loss, like a
		 * plain commit().
		 */
		public static void showNotSupportedDialog(MainActivity activity, int messageId) {
			Bundle args = new Bundle();
			args.putInt("com.free.fast.vpn.unblock.secure.proxy.VpnNotSupportedError.MessageId", messageId);
			VpnNotSupportedDialog fragment = new VpnNotSupportedDialog();
			fragment.setArguments(args);
			FragmentManager manager = activity.mFragments.mHost.mFragmentManager;
			fragment.dismissed = false;
			fragment.shownByMe = true;
			manager.getClass();
			androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(manager);
			transaction.doAddOp(0, fragment, "Dialog", 1);
			transaction.commitInternal(false);
		}
	}
}
