package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's feature flag (outside code); backgroundLoad is the background-load
 * flag.
 */
public final class AdFlag {
    public static final AdFlag backgroundLoad = new AdFlag(Boolean.FALSE);

    public final Object value;

    public AdFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
