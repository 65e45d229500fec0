// Stand-in for the ads SDK's stream reader factory (outside code).
package com.google.android.gms.internal.ads;

public interface StreamReaderFactory {
    ArrayImmutableList createReaders(int cookie, ScatterInputStream stream, int[] lengths);
}
