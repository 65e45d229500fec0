package keypath;

import static org.junit.Assert.*;

import java.util.*;

import m0.c_2;

import org.junit.Test;

import w5.*;

public class PairHolderTest {
    @Test
    public void kindZeroMatchesPairByValue() {
        // Boxed 1000s are distinct objects, so only equals can match them.
        PairHolder holder = new PairHolder("a", 1000, 0);
        c_2 pair = new c_2("a", 1000);
        assertTrue(holder.equals(pair));
        assertFalse(holder.equals(new c_2("a", 2000)));
        assertFalse(holder.equals(new c_2("b", 1000)));
        assertEquals(pair.hashCode(), holder.hashCode());
        assertEquals(pair.toString(), holder.toString());
        assertTrue(new PairHolder(null, null, 0).equals(new c_2(null, null)));
        assertFalse(new PairHolder("a", 1000, 1).equals(pair));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void readOnlyMapIsCopiedOnce() {
        PairHolder holder = new PairHolder(3);
        ((Map<String, String>) holder.first).put("k", "v");
        Map<String, String> map = holder.getReadOnlyMap();
        ((Map<String, String>) holder.first).put("k2", "v2");
        assertSame(map, holder.getReadOnlyMap());
        assertEquals(Collections.singletonMap("k", "v"), map);
        assertThrows(UnsupportedOperationException.class, () -> map.put("x", "y"));
    }

    @Test
    public void adCallbacksHandOnWhatTheyGet() {
        List<String> loaded = new ArrayList<>();
        p01 result = new p01();
        PairHolder callback = new PairHolder(new h11(loaded::add), "banner");
        callback.f(result);
        assertTrue(result.j);
        assertEquals(Collections.singletonList("banner"), loaded);
        List<Object> readers = new PairHolder(null, "video/mp4", 1).a(7, null, new int[]{42, 9});
        ar2 reader = (ar2) readers.get(0);
        assertEquals("1 7 0 42 video/mp4", readers.size() + " " + reader.cookie + " " + reader.index + " "
                + reader.length + " " + reader.mimeType);
        ng1 rest = new ng1() {
        };
        byte[] bytes = {1, 2, 3};
        pb0 source = (pb0) new PairHolder((sf1) () -> rest, bytes, 1).zza_2();
        assertSame(bytes, ((xc1) source.head).bytes);
        assertEquals(3, source.headLength);
        assertSame(rest, source.rest);
    }
}
