// Stand-in for the ads SDK's chained data source (outside code): a head of known length, then the rest.
package com.google.android.gms.internal.ads;

public final class ChainedDataSource implements DataSource {
    public final DataSource head;
    public final int headLength;
    public final DataSource rest;

    public ChainedDataSource(DataSource head, int headLength, DataSource rest) {
        this.head = head;
        this.headLength = headLength;
        this.rest = rest;
    }
}
