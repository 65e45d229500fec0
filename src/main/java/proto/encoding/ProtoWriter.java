/*
 * Writes objects as protobuf wire-format bytes for the firebase encoders framework. Encoders call
 * the add overloads with a field descriptor whose Protobuf property gives the field number.
 * encodeObject then picks the wire format from the value's runtime type and writes the key, any
 * length, and the payload into the current output stream. Sub-messages go through writeNested,
 * which swaps out for a counting stream to learn the length, then encodes again for real.
 * Registered encoders are looked up by exact class, with the fallback encoder as the last resort.
 */
package proto.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

public final class ProtoWriter implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Descriptors named key and value with tags 1 and 2, which is the protobuf map-entry layout.
     */
    public static final FieldDescriptor keyDescriptor;
    public static final FieldDescriptor valueDescriptor;
    public static final DefaultMapEncoder defaultMapEncoder;

    static {
        Protobuf keyTag = AtProtobuf.builder().tag(1).build();
        keyDescriptor = FieldDescriptor.builder("key").withProperty(keyTag).build();
        Protobuf valueTag = AtProtobuf.builder().tag(2).build();
        valueDescriptor = FieldDescriptor.builder("value").withProperty(valueTag).build();
        defaultMapEncoder = new DefaultMapEncoder();
    }

    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    public OutputStream out;
    /**
     * One value context shared by every value-encoder call; encodeObject resets its fields before
     * each use, so state from an earlier call never carries over.
     */
    public final ProtobufValueEncoderContext valueEncoderContext = new ProtobufValueEncoderContext(this);

    public ProtoWriter(ByteArrayOutputStream outputStream, Map<Class<?>, ObjectEncoder<?>> objectEncoders, Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> encoder) {
        out = outputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        fallbackEncoder = encoder;
    }

    /**
     * Reads the tag from the descriptor's Protobuf property and throws EncodingException when that
     * property is absent, so every field that gets written needs it.
     */
    public static int getFieldNumber(FieldDescriptor descriptor) {
        Protobuf annotation = descriptor.getProperty(Protobuf.class);
        if (annotation != null) return annotation.tag();
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, Object value) throws IOException {
        return encodeObject(descriptor, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
        writeVarintField(descriptor, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
        writeVarintField(descriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
        // Zero is never written. Otherwise a varint key with wire type 0 (the tag shifted left by
        // 3) comes before the 64-bit varint; for example, tag 2 gives key byte 16.
        if (value != 0L) {
            Protobuf annotation = descriptor.getProperty(Protobuf.class);
            if (annotation == null)
                throw new EncodingException("Field has no @Protobuf config");
            writeVarint32(annotation.tag() << 3);
            writeVarint64(value);
        }
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, double value) throws IOException {
        return encodeObject(descriptor, value, true);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor descriptor, float value) throws IOException {
        return encodeObject(descriptor, value, true);
    }

    @Override
    public final ObjectEncoderContext add(String name, Object value) throws IOException {
        // The name-only overloads build a descriptor from the name and reuse the descriptor
        // overloads, so the Protobuf-property rule still applies to any value that gets written.
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, double value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, int value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext inline(Object value) {
        // Only flat add calls are supported; a sub-message reaches the stream by passing an object
        // to add, which writes it as a nested field.
        throw new UnsupportedOperationException();
    }

    @Override
    public final ObjectEncoderContext nested(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }

    public final ProtoWriter encodeObject(FieldDescriptor descriptor, Object value, boolean skipDefault) throws IOException {
        if (value != null) {
            if (value instanceof CharSequence) {
                String str = value.toString();
                // skipDefault drops the proto default, which here is the empty string. The length
                // written is the UTF-8 byte count, so a 5-character string containing é gives
                // length 6.
                if (skipDefault && str.length() == 0) return this;
                // The key is the field number shifted left by 3, ORed with the wire type; type 2
                // means length-delimited, so field 3 gives key byte 26.
                writeVarint32((getFieldNumber(descriptor) << 3) | 2);
                byte[] bytes = str.getBytes(UTF_8);
                writeVarint32(bytes.length);
                out.write(bytes);
                return this;
            } else if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) {
                    // Each element becomes its own repeated occurrence of the same field, and
                    // skipDefault is false so zero or empty elements still keep their place.
                    encodeObject(descriptor, item, false);
                }
                return this;
            } else if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    writeNested(defaultMapEncoder, descriptor, entry, false);
                }
                return this;
            } else if (value instanceof Double) {
                double d = (Double) value;
                // Wire type 1 is a fixed 8 bytes, little-endian. -0.0 equals 0.0, so it is dropped
                // like zero when skipDefault is set.
                if (skipDefault && d == 0.0) return this;
                writeVarint32((getFieldNumber(descriptor) << 3) | 1);
                out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
                return this;
            } else if (value instanceof Float) {
                float f = (Float) value;
                if (skipDefault && f == 0.0f) return this;
                // Wire type 5 is a fixed 4 bytes, little-endian.
                writeVarint32((getFieldNumber(descriptor) << 3) | 5);
                out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array());
                return this;
            } else if (value instanceof Number) {
                // Integer, Long, Short, Byte and similar types are widened to long and written as
                // a wire type 0 varint.
                long num = ((Number) value).longValue();
                if (skipDefault && num == 0L) return this;
                Protobuf annotation = descriptor.getProperty(Protobuf.class);
                if (annotation == null)
                    throw new EncodingException("Field has no @Protobuf config");
                writeVarint32(annotation.tag() << 3);
                writeVarint64(num);
                return this;
            } else if (value instanceof Boolean) {
                boolean b = (Boolean) value;
                writeVarintField(descriptor, b ? 1 : 0, skipDefault);
                return this;
            } else if (value instanceof byte[]) {
                byte[] bArray = (byte[]) value;
                if (skipDefault && bArray.length == 0) return this;
                writeVarint32((getFieldNumber(descriptor) << 3) | 2);
                writeVarint32(bArray.length);
                out.write(bArray);
                return this;
            } else {
                // Lookup uses the exact runtime class, so a subclass of a registered type is not
                // matched and falls through to the later cases.
                ObjectEncoder enc = objectEncoders.get(value.getClass());
                if (enc != null) {
                    writeNested(enc, descriptor, value, skipDefault);
                    return this;
                }
                ValueEncoder valEnc = valueEncoders.get(value.getClass());
                if (valEnc != null) {
                    // One shared value encoder context is reconfigured on every call.
                    valueEncoderContext.encoded = false;
                    valueEncoderContext.field = descriptor;
                    valueEncoderContext.skipDefault = skipDefault;
                    valEnc.encode(value, valueEncoderContext);
                    return this;
                } else if (value instanceof ProtoEnum) {
                    // Enums are written as varints and always skip value 0, even inside a
                    // collection; ProtoEnum uses its own number and other enums use their ordinal.
                    writeVarintField(descriptor, ((ProtoEnum) value).getNumber(), true);
                    return this;
                } else if (value instanceof Enum) {
                    writeVarintField(descriptor, ((Enum<?>) value).ordinal(), true);
                    return this;
                } else {
                    // When the fallback is FallbackEncoder, it throws during the counting pass of
                    // writeNested, so nothing for this field reaches the real stream.
                    writeNested(fallbackEncoder, descriptor, value, skipDefault);
                    return this;
                }
            }
        } else {
            return this;
        }
    }

    public final void writeVarintField(FieldDescriptor descriptor, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) return;
        Protobuf annotation = descriptor.getProperty(Protobuf.class);
        if (annotation == null)
            throw new EncodingException("Field has no @Protobuf config");
        writeVarint32(annotation.tag() << 3);
        writeVarint32(value);
    }

    public final void writeVarint32(int value) throws IOException {
        // Emits 7 bits per byte, low bits first, setting the high bit while more bytes follow; 300
        // becomes 172 (44 | 128) and then 2. The unsigned shift makes a negative int end after 5
        // bytes.
        for (; (value & -128) != 0; value >>>= 7) {
            out.write(value & 127 | 128);
        }
        out.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        // The same scheme for longs, where a negative long always takes 10 bytes.
        for (; (value & -128L) != 0L; value >>>= 7) {
            out.write((((int) value) & 127) | 128);
        }
        out.write(((int) value) & 127);
    }

    // Encodes once into a counting stream to learn the length, then writes tag, length and data
    public final void writeNested(ObjectEncoder encoder, FieldDescriptor descriptor, Object value, boolean skipDefault) throws IOException {
        // Each nesting level encodes its subtree twice, once to count and once to write, so the
        // work doubles with every level of depth.
        long size;
        try (LengthCountingOutputStream counter = new LengthCountingOutputStream()) {
            OutputStream prev = out;
            out = counter;
            try {
                encoder.encode(value, this);
            } finally {
                // Restored in finally so an exception from the encoder never leaves the writer
                // pointing at the counting stream.
                out = prev;
            }
            size = counter.getLength();
        }
        // An empty sub-message is skipped only when skipDefault is set. The second encode must
        // write exactly the counted bytes, so the encoder has to give the same output each time.
        if (!skipDefault || size != 0L) {
            writeVarint32((getFieldNumber(descriptor) << 3) | 2);
            writeVarint64(size);
            encoder.encode(value, this);
        }
    }
}
