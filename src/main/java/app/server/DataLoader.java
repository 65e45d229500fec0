package app.server;

import android.os.Handler;
import android.os.Looper;

public final class DataLoader {
    /**
     * Load outcomes are posted here, so listeners run on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public interface DataLoadListener {
        void onSuccess();

        void onFailed();
    }

    /**
     * Told of a load from the local cache after an online load failed.
     */
    public interface LocalDataCallback {
    }
}
