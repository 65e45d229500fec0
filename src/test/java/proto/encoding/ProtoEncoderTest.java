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

    enum Numbered implements c_2 {
        NONE(0), SEVEN(7);

        final int number;

        Numbered(int number) {
            this.number = number;
        }

        @Override
        public int a() {
            return number;
        }
    }

    enum Plain { S, M, L }

    private static j8.c_2 f(int tag) {
        Map<Class<?>, Object> properties = new HashMap<>();
        properties.put(d_2.class, new a_2(tag));
        return new j8.c_2("field" + tag, properties);
    }

    private static String encode(g4.a_2 message, j8.d_2<g4.a_2> top,
            HashMap<Class<?>, j8.d_2<?>> objects, HashMap<Class<?>, j8.f_2<?>> values) throws IOException {
        objects.put(g4.a_2.class, top);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ProtoEncoder(objects, values, ProtoEncoder.Builder.fallbackEncoder).encode(out, message);
        StringBuilder hex = new StringBuilder();
        for (byte b : out.toByteArray()) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static String encode(j8.d_2<g4.a_2> top) throws IOException {
        return encode(new g4.a_2(Collections.emptyList()), top, new HashMap<>(), new HashMap<>());
    }

    @Test
    public void writesScalarFields() throws IOException {
        String hex = encode((m, ctx) -> {
            ctx.a(f(1), "hi");
            ctx.a(f(2), 300);
            ctx.a(f(3), -1);
            ctx.a(f(4), 1.5f);
            ctx.a(f(5), 2.0d);
            ctx.a(f(6), true);
            ctx.a(f(7), new byte[] {1, 2});
            ctx.f(f(8), 5);
            ctx.e(f(9), 7L);
            ctx.d(f(10), true);
            ctx.a(f(11), "\u00e9");
        });
        assertEquals("0a026869" + "10ac02" + "18ffffffffffffffffff01" + "250000c03f"
                + "290000000000000040" + "3001" + "3a020102" + "4005" + "4807" + "5001"
                + "5a02c3a9", hex);
    }

    @Test
    public void skipsDefaultsAtTopLevel() throws IOException {
        String hex = encode((m, ctx) -> {
            ctx.a(f(1), "");
            ctx.a(f(2), 0);
            ctx.a(f(3), 0.0d);
            ctx.a(f(4), 0.0f);
            ctx.a(f(5), false);
            ctx.a(f(6), new byte[0]);
            ctx.a(f(7), null);
            ctx.f(f(8), 0);
            ctx.e(f(9), 0L);
            ctx.d(f(10), false);
            ctx.a(f(11), Plain.S);
        });
        assertEquals("", hex);
    }

    @Test
    public void writesRepeatedFieldsAndMapEntries() throws IOException {
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("k", 5);
        map.put("", 0);
        String hex = encode((m, ctx) -> {
            ctx.a(f(1), Arrays.asList(1, 0, 2));
            ctx.a(f(2), map);
        });
        // Zeros stay in lists; an entry is a nested key (1) / value (2) message, even when empty.
        assertEquals("080108000802" + "12050a016b1005" + "1200", hex);
    }

    @Test
    public void writesNestedMessagesWithTheirLength() throws IOException {
        HashMap<Class<?>, j8.d_2<?>> objects = new HashMap<>();
        objects.put(Inner.class, (j8.d_2<Inner>) (inner, ctx) -> {
            ctx.e(f(1), inner.id);
            ctx.a(f(2), inner.name);
        });
        List<Inner> requests = Arrays.asList(new Inner(150, "a"), new Inner(0, ""));
        String hex = encode(new g4.a_2(requests), (m, ctx) -> {
            ctx.a(f(1), m.a);
            ctx.a(f(2), new Inner(0, ""));
        }, objects, new HashMap<>());
        // An empty message is kept inside a list and skipped as a top-level field.
        assertEquals("0a06089601120161" + "0a00", hex);
    }

    @Test
    public void writesValueEncodedTypesAndEnums() throws IOException {
        HashMap<Class<?>, j8.f_2<?>> values = new HashMap<>();
        values.put(Cents.class, (j8.f_2<Cents>) (cents, ctx) -> ctx.a(cents.value));
        String hex = encode(new g4.a_2(Collections.emptyList()), (m, ctx) -> {
            ctx.a(f(1), new Cents(5));
            ctx.a(f(2), Numbered.SEVEN);
            ctx.a(f(3), Plain.L);
        }, new HashMap<>(), values);
        assertEquals("0805" + "1007" + "1802", hex);
    }

    @Test
    public void typeWithoutEncoderFailsThroughFallback() {
        j8.b_2 e = assertThrows(j8.b_2.class, () -> encode((m, ctx) -> ctx.a(f(1), new Unregistered())));
        assertEquals("Couldn't find encoder for type proto.encoding.ProtoEncoderTest.Unregistered",
                e.getMessage());
    }

    @Test
    public void fieldWithoutTagFails() {
        j8.c_2 untagged = new j8.c_2("untagged", Collections.emptyMap());
        j8.b_2 e = assertThrows(j8.b_2.class, () -> encode((m, ctx) -> ctx.a(untagged, "x")));
        assertEquals("Field has no @Protobuf config", e.getMessage());
    }

    @Test
    public void messageWithoutEncoderFails() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ProtoEncoder encoder = new ProtoEncoder(new HashMap<>(), new HashMap<>(), new FallbackEncoder());
        j8.b_2 e = assertThrows(j8.b_2.class,
                () -> encoder.encode(out, new g4.a_2(Collections.emptyList())));
        assertEquals("No encoder for class g4.a_2", e.getMessage());
        assertEquals(0, out.size());
    }
}
