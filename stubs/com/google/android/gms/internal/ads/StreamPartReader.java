// Stand-in for the ads SDK's stream reader (outside code): reads part index of the stream.
package com.google.android.gms.internal.ads;

public final class StreamPartReader {
    public final int cookie;
    public final ScatterInputStream stream;
    public final int index;
    public final OutputLimit limit;
    public final int length;
    public final String mimeType;

    public StreamPartReader(int cookie, ScatterInputStream stream, int index, OutputLimit limit, int length, String mimeType) {
        this.cookie = cookie;
        this.stream = stream;
        this.index = index;
        this.limit = limit;
        this.length = length;
        this.mimeType = mimeType;
    }
}
