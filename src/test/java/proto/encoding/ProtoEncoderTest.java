/*
 * Drives ProtoEncoder with hand-written encoders and compares the exact protobuf bytes, as hex.
 * Each test registers an ObjectEncoder for BatchedLogRequest as the top message and adds tagged
 * fields through its context. The expected strings trace keys, varints, fixed-width numbers and
 * length-prefixed nested data. Other tests check that an unregistered type fails through the
 * fallback, that a field lacking a tag fails, and that a message lacking an encoder fails before
 * any byte is written.
 */
package proto.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.ProtoEnum;

public class ProtoEncoderTest {

    static final class Inner {
        final long id;
        final String name;

        Inner(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static final class Cents {
        final long value;

        Cents(long value) {
            this.value = value;
        }
    }

    static final class Unregistered {
    }

    enum Numbered implements ProtoEnum {
        NONE(0), SEVEN(7);

        final int number;

        Numbered(int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return number;
        }
    }

    enum Plain { S, M, L }

    /**
     * Builds a descriptor named "field" plus the tag, carrying the protobuf tag. The wire key is
     * tag << 3 plus the wire type, so tag 1 with length-delimited data (type 2) gives 0x0a.
     */
    private static FieldDescriptor field(int tag) {
        return FieldDescriptor.builder("field" + tag)
                .withProperty(AtProtobuf.builder().tag(tag).build()).build();
    }

    /**
     * Puts the top encoder into the caller's map, encodes with the builder's fallback, and returns
     * lowercase hex with two digits per byte.
     */
    private static String encode(BatchedLogRequest message, ObjectEncoder<BatchedLogRequest> top,
            HashMap<Class<?>, ObjectEncoder<?>> objects, HashMap<Class<?>, ValueEncoder<?>> values) throws IOException {
        objects.put(BatchedLogRequest.class, top);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ProtoEncoder(objects, values, ProtoEncoder.Builder.fallbackEncoder).encode(out, message);
        StringBuilder hex = new StringBuilder();
        for (byte b : out.toByteArray()) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /**
     * Encodes an empty request, with no other object or value encoders.
     */
    private static String encode(ObjectEncoder<BatchedLogRequest> top) throws IOException {
        return encode(BatchedLogRequest.create(Collections.emptyList()), top, new HashMap<>(),
                new HashMap<>());
    }

    @Test
    public void writesScalarFields() throws IOException {
        String hex = encode((m, ctx) -> {
            // "hi": key 0a, length 02, then the bytes 68 69.
            ctx.add(field(1), "hi");
            // 300 is 0b100101100: the low seven bits 0x2c with the continuation bit give ac, and
            // the rest gives 02.
            ctx.add(field(2), (Object) 300);
            // A negative int is sign-extended to 64 bits, so -1 takes ten varint bytes, ending in
            // 01.
            ctx.add(field(3), (Object) (-1));
            // A float uses wire type 5 (key 4 << 3 | 5 = 25) and four little-endian bytes; a
            // double uses type 1 and eight bytes.
            ctx.add(field(4), (Object) 1.5f);
            ctx.add(field(5), (Object) 2.0d);
            ctx.add(field(6), (Object) true);
            ctx.add(field(7), new byte[] {1, 2});
            // The primitive overloads from here on encode just as the boxed values above do: key
            // 40 then 05.
            ctx.add(field(8), 5);
            ctx.add(field(9), 7L);
            ctx.add(field(10), true);
            // Strings are written as UTF-8, so é takes the two bytes c3 a9 with length 02.
            ctx.add(field(11), "\u00e9");
        });
        assertEquals("0a026869" + "10ac02" + "18ffffffffffffffffff01" + "250000c03f"
                + "290000000000000040" + "3001" + "3a020102" + "4005" + "4807" + "5001"
                + "5a02c3a9", hex);
    }

    @Test
    public void skipsDefaultsAtTopLevel() throws IOException {
        String hex = encode((m, ctx) -> {
            ctx.add(field(1), "");
            ctx.add(field(2), (Object) 0);
            ctx.add(field(3), (Object) 0.0d);
            ctx.add(field(4), (Object) 0.0f);
            ctx.add(field(5), (Object) false);
            ctx.add(field(6), new byte[0]);
            ctx.add(field(7), null);
            ctx.add(field(8), 0);
            ctx.add(field(9), 0L);
            ctx.add(field(10), false);
            // Plain has no explicit number, so its ordinal is encoded; S is 0 and counts as a
            // default.
            ctx.add(field(11), Plain.S);
        });
        assertEquals("", hex);
    }

    @Test
    public void writesRepeatedFieldsAndMapEntries() throws IOException {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("k", 5);
        map.put("", 0);
        String hex = encode((m, ctx) -> {
            // Each list element gets its own key, and the 0 is kept: 0801 0800 0802.
            ctx.add(field(1), Arrays.asList(1, 0, 2));
            // "k" to 5 becomes key 12, length 05, then the entry body 0a 01 6b 10 05. The "" to 0
            // entry drops both defaults inside and leaves 12 00.
            ctx.add(field(2), map);
        });
        // Zeros stay in lists; an entry is a nested key (1) / value (2) message, even when empty.
        assertEquals("080108000802" + "12050a016b1005" + "1200", hex);
    }

    @Test
    public void writesNestedMessagesWithTheirLength() throws IOException {
        HashMap<Class<?>, ObjectEncoder<?>> objects = new HashMap<>();
        objects.put(Inner.class, (ObjectEncoder<Inner>) (inner, ctx) -> {
            ctx.add(field(1), inner.id);
            ctx.add(field(2), inner.name);
        });
        List<Inner> requests = Arrays.asList(new Inner(150, "a"), new Inner(0, ""));
        // Inner(150, "a") encodes as 08 9601 12 01 61. That is six bytes, so it is prefixed with
        // 0a 06.
        String hex = encode(BatchedLogRequest.create(requests), (m, ctx) -> {
            ctx.add(field(1), m.getLogRequests());
            ctx.add(field(2), new Inner(0, ""));
        }, objects, new HashMap<>());
        // An empty message is kept inside a list and skipped as a top-level field.
        assertEquals("0a06089601120161" + "0a00", hex);
    }

    @Test
    public void writesValueEncodedTypesAndEnums() throws IOException {
        HashMap<Class<?>, ValueEncoder<?>> values = new HashMap<>();
        // A value encoder writes one value in place of the object, so Cents(5) at tag 1 is 08 05,
        // as a plain long would be.
        values.put(Cents.class, (ValueEncoder<Cents>) (cents, ctx) -> ctx.add(cents.value));
        String hex = encode(BatchedLogRequest.create(Collections.emptyList()), (m, ctx) -> {
            ctx.add(field(1), new Cents(5));
            // A ProtoEnum is written as its getNumber value, 7. Plain.L below falls back to its
            // ordinal, 2.
            ctx.add(field(2), Numbered.SEVEN);
            ctx.add(field(3), Plain.L);
        }, new HashMap<>(), values);
        assertEquals("0805" + "1007" + "1802", hex);
    }

    @Test
    public void typeWithoutEncoderFailsThroughFallback() {
        // The fallback encoder throws an EncodingException naming the type.
        EncodingException e = assertThrows(EncodingException.class,
                () -> encode((m, ctx) -> ctx.add(field(1), new Unregistered())));
        assertEquals("Couldn't find encoder for type proto.encoding.ProtoEncoderTest.Unregistered",
                e.getMessage());
    }

    @Test
    public void fieldWithoutTagFails() {
        // Built with no properties, so the descriptor carries no tag.
        FieldDescriptor untagged = FieldDescriptor.of("untagged");
        EncodingException e = assertThrows(EncodingException.class,
                () -> encode((m, ctx) -> ctx.add(untagged, "x")));
        assertEquals("Field has no @Protobuf config", e.getMessage());
    }

    @Test
    public void messageWithoutEncoderFails() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With no encoder registered for the top message, encoding must fail before anything is
        // written.
        ProtoEncoder encoder = new ProtoEncoder(new HashMap<>(), new HashMap<>(), new FallbackEncoder());
        EncodingException e = assertThrows(EncodingException.class,
                () -> encoder.encode(out, BatchedLogRequest.create(Collections.emptyList())));
        assertEquals("No encoder for class com.google.android.datatransport.cct.internal.BatchedLogRequest",
                e.getMessage());
        assertEquals(0, out.size());
    }
}
