package appcore;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzaw;

/**
 * Makes measurement events. A name is a letter then up to 39 letters, digits or underscores.
 */
public final class EventFactory {
    /**
     * Null for an empty name; with checkName, an invalid name throws IllegalArgumentException.
     * The params are copied.
     */
    public zzaw createEvent(String name, Bundle params, String origin, long timestamp, boolean checkName) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (checkName && !name.matches("[A-Za-z][A-Za-z0-9_]{0,39}")) {
            throw new IllegalArgumentException("Invalid event name: " + name);
        }
        return new zzaw(name, params == null ? new Bundle() : new Bundle(params), origin, timestamp);
    }
}
