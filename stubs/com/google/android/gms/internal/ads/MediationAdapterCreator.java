package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's mediation adapter creator (outside code); there are no adapters.
 */
public final class MediationAdapterCreator {
}
