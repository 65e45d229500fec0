/*
 * Unlike the library's class, it has no resetContext: field, skipDefault and encoded are public
 * and set by the caller, and encoded must be false again before each new value, or add throws
 * EncodingException.
 */
package proto.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Stand-in for firebase-encoders-proto's ProtobufValueEncoderContext (outside code,
 * package-private there): lets a value encoder write one value under the field ProtoWriter set in
 * {@code field}, skipping defaults when {@code skipDefault} is set. {@code encoded} records that a
 * value was written; a second one is refused.
 */
public final class ProtobufValueEncoderContext implements ValueEncoderContext {
    public boolean encoded;
    public boolean skipDefault;
    public FieldDescriptor field;
    public final ProtoWriter objEncoderCtx;

    public ProtobufValueEncoderContext(ProtoWriter writer) {
        this.objEncoderCtx = writer;
    }

    private void checkNotUsed() {
        if (encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        checkNotUsed();
        objEncoderCtx.encodeObject(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        checkNotUsed();
        objEncoderCtx.encodeObject(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        checkNotUsed();
        objEncoderCtx.encodeObject(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        checkNotUsed();
        objEncoderCtx.writeVarintField(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        checkNotUsed();
        objEncoderCtx.encodeObject(field, value, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        checkNotUsed();
        objEncoderCtx.writeVarintField(field, value ? 1 : 0, skipDefault);
        return this;
    }

    @Override
    public ValueEncoderContext add(byte[] value) throws IOException {
        checkNotUsed();
        objEncoderCtx.encodeObject(field, value, skipDefault);
        return this;
    }
}
