/*
 * Static helpers that store an integer Size or a floating-point SizeF in a Bundle under a key,
 * delegating to the Bundle's own setters.
 */
package app.bundle;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public final class SizeBundleKt {
    public static final void putSize(final Bundle bundle, final String key, final Size size) {
        bundle.putSize(key, size);
    }

    public static final void putSizeF(final Bundle bundle, final String key, final SizeF sizeF) {
        bundle.putSizeF(key, sizeF);
    }
}
