/*
 * Checks PairHolder in its several roles, chosen by its constructor arguments. With a final 0 it
 * equals, hashes and prints like an androidx Pair holding the same two values. The single-int
 * constructor keeps a mutable map in first and caches a read-only copy of it. Other constructions
 * act as an ad-load callback, a stream-reader factory and a data-source factory.
 */
package keypath;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

import androidx.core.util.Pair;

import com.google.android.gms.internal.ads.*;

public class PairHolderTest {
    @Test
    public void kindZeroMatchesPairByValue() {
        // Boxed 1000s are distinct objects, so only equals can match them.
        PairHolder holder = new PairHolder("a", 1000, 0);
        Pair pair = new Pair("a", 1000);
        assertTrue(holder.equals(pair));
        assertFalse(holder.equals(new Pair("a", 2000)));
        assertFalse(holder.equals(new Pair("b", 1000)));
        // The hash and the text must match those of the Pair, not just the equality.
        assertEquals(pair.hashCode(), holder.hashCode());
        assertEquals(pair.toString(), holder.toString());
        // Nulls on both sides still compare equal.
        assertTrue(new PairHolder(null, null, 0).equals(new Pair(null, null)));
        // Same values but a final 1 instead of 0: the holder is no longer equal to the Pair.
        assertFalse(new PairHolder("a", 1000, 1).equals(pair));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void readOnlyMapIsCopiedOnce() {
        // This holder's first field is a writable map, filled through a cast.
        PairHolder holder = new PairHolder(3);
        ((Map<String, String>) holder.first).put("k", "v");
        // The first call copies the map as it is now.
        Map<String, String> map = holder.getReadOnlyMap();
        ((Map<String, String>) holder.first).put("k2", "v2");
        // The second call returns the cached copy, even though the map changed in between, so "k2"
        // never shows up.
        assertSame(map, holder.getReadOnlyMap());
        assertEquals(Collections.singletonMap("k", "v"), map);
        assertThrows(UnsupportedOperationException.class, () -> map.put("x", "y"));
    }

    @Test
    public void adCallbacksHandOnWhatTheyGet() {
        List<String> loaded = new ArrayList<>();
        LoadedAdResult result = new LoadedAdResult();
        // A listener that collects ad names, paired with the name "banner".
        PairHolder callback = new PairHolder(new AdLoadListenerHolder(loaded::add), "banner");
        // onSuccess both hands the result on and reports the paired name to the listener.
        callback.onSuccess(result);
        assertTrue(result.handedOn);
        assertEquals(Collections.singletonList("banner"), loaded);
        // The int array holds two entries, yet only one reader comes back.
        List<Object> readers = new PairHolder(null, "video/mp4", 1).createReaders(7, null, new int[]{42, 9});
        StreamPartReader reader = (StreamPartReader) readers.get(0);
        // For cookie 7 and {42, 9}, the single reader gets cookie 7, index 0, length 42 (the first
        // entry) and the holder's mime type.
        assertEquals("1 7 0 42 video/mp4", readers.size() + " " + reader.cookie + " " + reader.index + " "
                + reader.length + " " + reader.mimeType);
        DataSource rest = new DataSource() {
        };
        byte[] bytes = {1, 2, 3};
        // The head reads the very array passed in, its length is the array's 3 bytes, and the
        // provider's source follows it.
        ChainedDataSource source = (ChainedDataSource) new PairHolder((DataSourceProvider) () -> rest, bytes, 1).createDataSource();
        assertSame(bytes, ((ByteArrayDataSource) source.head).bytes);
        assertEquals(3, source.headLength);
        assertSame(rest, source.rest);
    }
}
