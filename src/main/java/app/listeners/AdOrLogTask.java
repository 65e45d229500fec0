package app.listeners;

import android.database.sqlite.SQLiteDatabase;

import com.free.fast.vpn.unblock.secure.proxy.R;
import com.free.fast.vpn.unblock.secure.proxy.activity.ServerListActivity;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdPlace;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.lxj.xpopup.impl.LoadingPopupView;

import app.ads.AdManager;
import logging.AdLog;
import dialogs.ConfirmListener;
import popup.LoadingTextUpdater;
import popupconfig.PopupConfig;

/**
 * Serves two interfaces; target is a ServerListActivity for onConfirm() and a SQLiteEventStore for
 * apply(), cast each time it is used.
 */
public final class AdOrLogTask implements ConfirmListener, SQLiteEventStore.Function {
    public final Object target;

    public AdOrLogTask(Object target) {
        this.target = target;
    }

    @Override
    public void onConfirm() {
        ServerListActivity activity = (ServerListActivity) this.target;
        AdLog.debug("load and show video ad...");
        AdPlace place = AdManager.getInstance().findAdPlace(AdPlace.AD_PLACE_VIP_REWARD);
        // With no reward ad place, the selected server is chosen directly and no popup is shown.
        if(place == null) {
            activity.selectServer(activity.selectedServer);
        } else {
            PopupConfig popupInfo = new PopupConfig();
            CharSequence text = activity.getString(R.string.watch_video_loading);
            LoadingPopupView popupView = new LoadingPopupView(activity);
            popupView.title = text;
            // The text is posted to the popup only when it is non-empty and tv_title is already
            // non-null.
            if(text != null && text.length() != 0 && popupView.tv_title != null) {
                popupView.post(new LoadingTextUpdater(popupView));
            }

            popupView.popupInfo = popupInfo;
            popupView.show();
            place.getFirstAdPlatform().getAdUnitId();
        }
    }

    @Override
    public Object apply(Object o) {
        SQLiteEventStore store = (SQLiteEventStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) o;
        // Dropped-event rows are deleted first, then the upload time from store.wallClock is written;
        // returns null.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.wallClock.getTime()).execute();
        return null;
    }
}
