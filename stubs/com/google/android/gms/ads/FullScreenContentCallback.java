package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's full-screen content callback (outside code): shown, dismissed and
 * failed to show. Each does nothing unless overridden.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent() {
    }
}
