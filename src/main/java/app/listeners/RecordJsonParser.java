/*
 * Bundles three unrelated callbacks. onCancel only logs a refresh cancel, apply wraps its argument
 * as the cause of a SynchronizationException and throws it, and parse reads one binary-image JSON
 * object into a crash-report builder. No state is kept between calls, so one instance can serve
 * all three roles.
 */
package app.listeners;

import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.io.IOException;

import logging.AdLog;
import dialogs.CancelListener;

public final class RecordJsonParser implements CancelListener, SQLiteEventStore.Function,
        CrashlyticsReportJsonTransform.ObjectParser {

    @Override
    public void onCancel() {
        AdLog.debug("cancel refresh data...");
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.Builder builder =
                new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage.Builder();
        reader.beginObject();
        while(reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "baseAddress":
                    builder.baseAddress = reader.nextLong();
                    break;
                case "name":
                    String value = reader.nextString();
                    // A null name is rejected at once with a NullPointerException instead of being
                    // stored in the builder.
                    if (value == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = value;
                    break;
                case "uuid":
                    // uuid arrives Base64-encoded without line wraps and is decoded with the
                    // encoding in CrashlyticsReport.UTF_8.
                    builder.uuid = new String(Base64.decode(reader.nextString(), Base64.NO_WRAP),
                            CrashlyticsReport.UTF_8);
                    break;
                case "size":
                    builder.size = reader.nextLong();
                    break;
                // Keys other than the four known ones have their whole value skipped, nested
                // content included, so extra fields do not break parsing.
                default:
                    reader.skipValue();
            }
        }

        reader.endObject();
        return builder.build();
    }

    @Override
    public Object apply(Object o) {
        // apply never returns normally. The argument is cast to Throwable and used as the cause,
        // so it must be a Throwable or null.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) o);
    }
}
