/*
 * Hand-writes safe-parcel streams and checks that the Scope and Status creators read them back.
 * Each field is a header with an id and a size. An object header wraps its fields. end() patches
 * each size once the contents are written, so nested begin/end pairs must close innermost first.
 */
package api.google;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelCreatorsTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with its own empty parcel.
     */
    private final Parcel parcel = Parcel.obtain();

    // A header whose size follows in an int, patched by end(); 20293 heads an object.
    private int begin(int id) {
        // Returns the position just after the size placeholder, which end() needs to measure the
        // contents.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private void end(int start) {
        int end = parcel.dataPosition();
        // The size int sits 4 bytes before start: write the byte count there, then go back to the
        // end.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // A header with the size in its high 16 bits.
    private void writeInt(int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    private void writeString(int id, String value) {
        int start = begin(id);
        parcel.writeString(value);
        end(start);
    }

    @Test
    public void readsScopeSkippingUnknownFieldsAndRefusesEarlyEnd() {
        int object = begin(20293);
        // An unknown field 9 comes first, so the reader must skip it by its size.
        writeString(9, "unknown");
        writeInt(1, 3);
        writeString(2, "email");
        end(object);
        parcel.setDataPosition(0);
        Scope scope = (Scope) new ScopeCreator().createFromParcel(parcel);
        assertEquals(3, scope.versionCode);
        assertEquals("email", scope.getScopeUri());
        // An object whose field runs past its end, then one that ends past the parcel.
        parcel.setDataPosition(0);
        // The header claims 4 bytes, but the field written next takes 8, so the field runs past
        // the object's end.
        parcel.writeInt(4 << 16 | 20293);
        writeInt(1, 3);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new ScopeCreator().createFromParcel(parcel));
        parcel.setDataPosition(0);
        // A size of 1000 reaches past the data the parcel holds.
        parcel.writeInt(1000 << 16 | 20293);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> new ScopeCreator().createFromParcel(parcel));
    }

    @Test
    public void readsStatusWithItsConnectionResult() {
        int object = begin(20293);
        // Field 1000 carries the version code, as the assertions below show.
        writeInt(1000, 2);
        writeInt(1, 7);
        writeInt(5, 99);
        writeString(2, "network");
        // Field 4 holds a nested object whose field 2 is read as the connection result's error
        // code.
        int field = begin(4);
        int result = begin(20293);
        writeInt(2, 9);
        end(result);
        end(field);
        end(object);
        parcel.setDataPosition(0);
        Status status = (Status) new StatusCreator().createFromParcel(parcel);
        assertEquals(2, status.versionCode);
        assertEquals(7, status.getStatusCode());
        assertEquals("network", status.getStatusMessage());
        assertEquals(9, status.getConnectionResult().getErrorCode());
    }
}
