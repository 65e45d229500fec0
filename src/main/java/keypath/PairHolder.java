/*
 * Holds two untyped slots whose meaning depends on kind and on the constructor used, serving as a
 * value pair, a listener forwarder, a reader factory, a data source provider or a map with a
 * cached read-only copy. Kind 0 compares, hashes and prints by value against androidx Pair; the
 * remaining kinds use Object identity. The constructor taking a listener holder sets kind 2,
 * storing the name in first and the holder in second, for onSuccess. Kind 3 starts with an empty
 * HashMap in first and fills second lazily in getReadOnlyMap. createReaders and createDataSource
 * cast the slots to fixed types, so calling them on a holder built for another use throws
 * ClassCastException.
 */
package keypath;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import androidx.core.util.Pair;

import com.google.android.gms.internal.ads.AdLoadListenerHolder;
import com.google.android.gms.internal.ads.ArrayImmutableList;
import com.google.android.gms.internal.ads.BuildConstants;
import com.google.android.gms.internal.ads.ByteArrayDataSource;
import com.google.android.gms.internal.ads.ChainedDataSource;
import com.google.android.gms.internal.ads.DataSource;
import com.google.android.gms.internal.ads.DataSourceProvider;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.ImmutableCollection;
import com.google.android.gms.internal.ads.ImmutableList;
import com.google.android.gms.internal.ads.ImmutableListBuilder;
import com.google.android.gms.internal.ads.LoadedAdResult;
import com.google.android.gms.internal.ads.OutputLimit;
import com.google.android.gms.internal.ads.ScatterInputStream;
import com.google.android.gms.internal.ads.SharedLists;
import com.google.android.gms.internal.ads.StreamPartReader;
import com.google.android.gms.internal.ads.StreamReaderFactory;

public final class PairHolder implements DataSourceProvider, FutureCallback, StreamReaderFactory {
    public final int kind;
    public Object first;
    public Object second;

    public PairHolder(int kind) {
        this.kind = kind;
        // Only kind 3 starts with a map; every other kind leaves first and second null until
        // assigned.
        if (kind != 3) {
            return;
        }
        first = new HashMap();
    }

    public PairHolder(Object first, Serializable second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public ArrayImmutableList createReaders(int cookie, ScatterInputStream scatterInputStream, int[] lengths) {
        // first must be an OutputLimit and second a String for the casts here to succeed.
        OutputLimit outputLimit = (OutputLimit) first;
        String mimeTypeHint = (String) second;
        ImmutableCollection emptyList = SharedLists.EMPTY;
        ImmutableListBuilder builder = ImmutableList.builder();

        // The condition holds only for i = 0, so a single reader is built from lengths[0], and
        // lengths needs at least one entry.
        for (int i = 0; Integer.valueOf(i).compareTo(0) <= 0; i++) {
            builder.add(new StreamPartReader(cookie, scatterInputStream, i, outputLimit, lengths[i], mimeTypeHint));
        }
        return builder.build();
    }

    /**
     * The fields are filled in reverse of the parameter order: the name goes to first and the
     * listener holder to second.
     */
    public PairHolder(AdLoadListenerHolder listenerHolder, String name) {
        kind = 2;
        second = listenerHolder;
        first = name;
    }

    @Override
    public void onSuccess(Object result) {
        LoadedAdResult adResult = (LoadedAdResult) result;

        // The result is marked as handed on before the listener receives the stored name.
        adResult.handedOn = true;
        ((AdLoadListenerHolder) second).listener.onAdLoaded(((String) first));

    }

    @Override
    public void onFailure(Throwable throwable) {

    }

    /**
     * Only kind 0 compares by value, and only against a Pair. Fields are compared null-safely, so
     * two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Pair)) {
                    return false;
                }
                Pair pair = (Pair) obj;

                return (pair.first == first || (pair.first != null && pair.first.equals(first))) && (pair.second == second || (pair.second != null && pair.second.equals(second)));

            default:
                return super.equals(obj);
        }
    }

    /**
     * The first call copies the map in first into an unmodifiable map and caches it in second, so
     * later changes to first are not seen. Synchronization keeps two concurrent first calls from
     * building separate copies.
     */
    public synchronized Map getReadOnlyMap() {
        if (second == null) {
            second = Collections.unmodifiableMap(new HashMap((Map) first));
        }
        return (Map) second;
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                // Equal field values give equal hashes; for example, hashes 6 and 3 give 6 ^ 3 =
                // 5, and a null field contributes 0.
                return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "Pair{"
                        + first + " " + second + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public DataSource createDataSource() {
        DataSourceProvider source = (DataSourceProvider) this.first;
        // Expects first to hold a DataSourceProvider and second a byte array; the array length is passed on as
        // the size.
        byte[] bytes = (byte[]) this.second;
        int version = BuildConstants.version;
        // A new inner source is requested from the provider on every call.
        DataSource inner = source.createDataSource();
        ByteArrayDataSource wrapped = new ByteArrayDataSource(bytes);
        // The wrapped byte source, its length and the inner source are passed together to
        // ChainedDataSource.
        return new ChainedDataSource(wrapped, bytes.length, inner);
    }


}
