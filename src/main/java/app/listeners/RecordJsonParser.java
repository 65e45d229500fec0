package app.listeners;

import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.io.IOException;

import logging.AdLog;
import dialogs.CancelListener;

/**
 * Bundles three callbacks: logging a refresh cancel, reading a JSON record, and throwing on a lock
 * timeout.
 */
public final class RecordJsonParser implements CancelListener, SQLiteEventStore.Function, c8.b_2.a_2 {

    @Override
    public void onCancel() {
        AdLog.debug("cancel refresh data...");
    }

    @Override
    public Object a(JsonReader reader) throws IOException {
        b8.n_2.a_2 builder = new b8.n_2.a_2();
        reader.beginObject();
        while(reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "baseAddress":
                    builder.a = reader.nextLong();
                    break;
                case "name":
                    String value = reader.nextString();
                    // A null name fails with NullPointerException before it reaches the builder.
                    if (value == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.c = value;
                    break;
                case "uuid":
                    // uuid arrives Base64-encoded without line wraps (flag 2) and is decoded with
                    // the encoding in b8.a0_2.a.
                    builder.d = new String(Base64.decode(reader.nextString(), 2), b8.a0_2.a);
                    break;
                case "size":
                    builder.b = reader.nextLong();
                    break;
                default:
                    reader.skipValue();
            }
        }

        reader.endObject();
        return builder.a();
    }

    @Override
    public Object apply(Object o) {
        throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) o);
    }
}
