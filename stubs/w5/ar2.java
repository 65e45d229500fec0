// Stand-in for the ads SDK's stream reader (outside code): reads part index of the stream.
package w5;

public final class ar2 {
    public final int cookie;
    public final zd0 stream;
    public final int index;
    public final vq2 limit;
    public final int length;
    public final String mimeType;

    public ar2(int cookie, zd0 stream, int index, vq2 limit, int length, String mimeType) {
        this.cookie = cookie;
        this.stream = stream;
        this.index = index;
        this.limit = limit;
        this.length = length;
        this.mimeType = mimeType;
    }
}
