/*
 * Starts a server-list reload, or first asks for confirmation when a VPN session is connected. In
 * the popup, confirming runs DisconnectThenRefreshListener and cancelling runs NoOpCancelListener.
 * The reload path spins the refresh button and runs ServerRefreshTask on a new thread with a
 * RefreshCallback. That callback's onSuccess or onFailed later posts back to the activity's
 * handler to stop the spin.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.free.fast.vpn.unblock.secure.proxy.R;
import com.free.fast.vpn.unblock.secure.proxy.activity.ServerListActivity;
import com.lxj.xpopup.impl.ConfirmPopupView;

import app.server.ServerRefreshTask;
import dialog.DisconnectThenRefreshListener;
import app.server.ServerCache;
import popupconfig.PopupConfig;
import style.DialogStyle;

/**
 * Refresh handler for the server list; while connected it shows a confirmation popup
 * instead of refreshing.
 */
public final class ServerRefreshClickListener implements View.OnClickListener {

    public final ServerListActivity activity;

    public ServerRefreshClickListener(ServerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ServerCache.isConnected()) {
            // The static popup color is changed before the popup is built, and this code leaves it
            // changed for any later popups.
            DialogStyle.primaryColor = Color.parseColor("#FF2525");
            PopupConfig popupInfo = new PopupConfig();
            String title = this.activity.getString(R.string.dialog_disconnect_title);
            DisconnectThenRefreshListener confirmListener = new DisconnectThenRefreshListener(this.activity);
            NoOpCancelListener cancelListener = new NoOpCancelListener();
            ConfirmPopupView popupView = new ConfirmPopupView(this.activity);
            popupView.title = title;
            popupView.content = null;
            popupView.hint = null;
            popupView.cancelText = null;
            popupView.confirmText = null;
            popupView.cancelListener = cancelListener;
            popupView.confirmListener = confirmListener;
            popupView.isHideCancel = false;
            popupView.popupInfo = popupInfo;
            popupView.show();
        } else {
            // The animation starts before the thread, so the button spins for the whole load until
            // RefreshSuccessRunnable or FailureRunnable cancels it.
            Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.anim_rotate);
            View refreshButton = this.activity.refreshButton;
            if (refreshButton != null) {
                refreshButton.startAnimation(animation);
            }
            RefreshCallback callback = new RefreshCallback(this.activity);
            // The load runs on a new thread, so onClick returns at once and the main thread is not
            // blocked.
            new Thread(new ServerRefreshTask(false, callback)).start();
        }
    }

}
