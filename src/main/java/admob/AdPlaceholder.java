package admob;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import adcache.AdResult;

/**
 * A native ad, drawn by the app's own ad layouts. The load starts at construction and reports on
 * the main thread, after the caller has set the listener; an empty unit id gets no fill.
 */
public final class AdPlaceholder extends AdResult {
    public AdPlaceholder(String adUnitId) {
        super(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) onFailed();
            else onLoaded();
        });
    }
}
