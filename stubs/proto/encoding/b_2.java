package proto.encoding;

import java.io.OutputStream;

/**
 * Stand-in for firebase-encoders-proto's LengthCountingOutputStream (outside code): counts the
 * bytes written in {@code a} and keeps none.
 */
public final class b_2 extends OutputStream {
    public long a;

    @Override
    public void write(int b) {
        a++;
    }

    @Override
    public void write(byte[] b) {
        a += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if (off < 0 || len < 0 || off > b.length || b.length - off < len) {
            throw new IndexOutOfBoundsException();
        }
        a += len;
    }
}
