package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's request data (outside code); requests carry no options here.
 */
public final class AdRequestData {
}
