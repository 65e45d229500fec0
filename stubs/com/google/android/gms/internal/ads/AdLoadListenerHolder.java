// Stand-in for the ads SDK's ad load listener holder (outside code); listener is told the name of what loaded.
package com.google.android.gms.internal.ads;

public final class AdLoadListenerHolder {
    public final Listener listener;

    public AdLoadListenerHolder(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onAdLoaded(String name);
    }
}
