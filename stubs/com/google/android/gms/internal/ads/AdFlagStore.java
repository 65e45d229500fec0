package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's flag store (outside code); reader reads a flag's value.
 */
public final class AdFlagStore {
    public static final AdFlagStore instance = new AdFlagStore();

    public final Reader reader = new Reader();

    public static final class Reader {
        public Object get(AdFlag flag) {
            return flag.get();
        }
    }
}
