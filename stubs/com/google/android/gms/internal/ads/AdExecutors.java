package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ads SDK's background executor (outside code).
 */
public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
}
