package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's client factory (outside code).
 */
public final class ClientFactory {
}
