/*
 * Static helper that stores an IBinder in a Bundle under the given key.
 */
package app.bundle;

import android.os.Bundle;
import android.os.IBinder;

public final class BundleExtensionsKt {
    public static final void putBinder(final Bundle bundle, final String key, final IBinder iBinder) {
        bundle.putBinder(key, iBinder);
    }
}
