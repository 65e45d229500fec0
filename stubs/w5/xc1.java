// Stand-in for the ads SDK's in-memory data source (outside code).
package w5;

public final class xc1 implements ng1 {
    public final byte[] bytes;

    public xc1(byte[] bytes) {
        this.bytes = bytes;
    }
}
