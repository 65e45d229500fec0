package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's client registry (outside code); clientFactory is its client factory.
 */
public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final ClientFactory clientFactory = new ClientFactory();
}
