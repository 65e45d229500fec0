// Stand-in for the ads SDK's in-memory data source (outside code).
package com.google.android.gms.internal.ads;

public final class ByteArrayDataSource implements DataSource {
    public final byte[] bytes;

    public ByteArrayDataSource(byte[] bytes) {
        this.bytes = bytes;
    }
}
