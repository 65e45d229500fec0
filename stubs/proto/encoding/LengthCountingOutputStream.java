package proto.encoding;

import java.io.OutputStream;

/**
 * Stand-in for firebase-encoders-proto's LengthCountingOutputStream (outside code, package-private
 * there): counts the bytes written and keeps none.
 */
public final class LengthCountingOutputStream extends OutputStream {
    private long length;

    @Override
    public void write(int b) {
        length++;
    }

    @Override
    public void write(byte[] b) {
        length += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (off < 0 || len < 0 || off > b.length || b.length - off < len) {
            throw new IndexOutOfBoundsException();
        }
        length += len;
    }

    /** The number of bytes written so far. */
    public long getLength() {
        return length;
    }
}
