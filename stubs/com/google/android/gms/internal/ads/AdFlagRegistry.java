package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's flag registry (outside code). Its flags are fixed here, so load has
 * nothing to load.
 */
public final class AdFlagRegistry {
    public static final AdFlag appOpenBackgroundLoad = new AdFlag(Boolean.FALSE);

    public static void load(Context context) {
    }
}
