package proto.encoding;

import java.io.IOException;

/**
 * Stand-in for firebase-encoders-proto's ProtobufValueEncoderContext (outside code): lets a value
 * encoder write one value under the field ProtoWriter set in {@code c}, skipping defaults when
 * {@code b} is set. {@code a} records that a value was written; a second one is refused.
 */
public final class i_2 implements j8.g_2 {
    public boolean a;
    public boolean b;
    public j8.c_2 c;
    public final ProtoWriter d;

    public i_2(ProtoWriter writer) {
        this.d = writer;
    }

    private void checkNotUsed() {
        if (a) {
            throw new j8.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        a = true;
    }

    @Override
    public j8.g_2 a(String value) throws IOException {
        checkNotUsed();
        d.encodeObject(c, value, b);
        return this;
    }

    @Override
    public j8.g_2 a(float value) throws IOException {
        checkNotUsed();
        d.encodeObject(c, value, b);
        return this;
    }

    @Override
    public j8.g_2 a(double value) throws IOException {
        checkNotUsed();
        d.encodeObject(c, value, b);
        return this;
    }

    @Override
    public j8.g_2 a(int value) throws IOException {
        checkNotUsed();
        d.writeVarintField(c, value, b);
        return this;
    }

    @Override
    public j8.g_2 a(long value) throws IOException {
        checkNotUsed();
        d.encodeObject(c, value, b);
        return this;
    }

    @Override
    public j8.g_2 a(boolean value) throws IOException {
        checkNotUsed();
        d.writeVarintField(c, value ? 1 : 0, b);
        return this;
    }

    @Override
    public j8.g_2 a(byte[] value) throws IOException {
        checkNotUsed();
        d.encodeObject(c, value, b);
        return this;
    }
}
