/*
 * Two guards that return their argument unchanged, so a caller can check and assign in one
 * expression; a null, or a null or empty string, throws.
 */
package gmscommon;

import android.text.TextUtils;

/**
 * Argument checks that throw on a bad value.
 */
public final class Checks {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static String checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }
}
