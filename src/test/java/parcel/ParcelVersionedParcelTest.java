/*
 * Round-trips fields through ParcelVersionedParcel over a real Parcel under Robolectric. Values
 * written under ids are read back by id, and an absent id yields the caller's default. A copy made
 * inside a field reads only what was written within that field.
 */
package parcel;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelVersionedParcelTest {

    /**
     * Writing leaves the position at the end, so it is rewound before a fresh wrapper reads from
     * the start.
     */
    private static ParcelVersionedParcel reader(Parcel parcel) {
        parcel.setDataPosition(0);
        return new ParcelVersionedParcel(parcel);
    }

    @Test
    public void readsFieldsBackById() {
        Parcel parcel = Parcel.obtain();
        ParcelVersionedParcel out = new ParcelVersionedParcel(parcel);
        out.writeInt(7, 1);
        out.writeString("name", 2);
        // A null array is written under id 3; reading it returns null rather than the default
        // passed in.
        out.writeByteArray(null, 3);
        out.writeByteArray(new byte[]{4, 5}, 4);
        out.writeBoolean(true, 6);
        out.closeField();
        // Size patched on close, header included.
        parcel.setDataPosition(0);
        assertEquals(12, parcel.readInt());

        ParcelVersionedParcel in = reader(parcel);
        assertEquals(7, in.readInt(0, 1));
        // Field 2 is skipped over; 5 and 9 are missing, in the middle and past the end.
        assertNull(in.readByteArray(new byte[1], 3));
        assertArrayEquals(new byte[]{4, 5}, in.readByteArray(null, 4));
        // Id 5 is absent between 4 and 6: the default -1 comes back and reading id 6 still works
        // afterwards.
        assertEquals(-1, in.readInt(-1, 5));
        assertEquals(true, in.readBoolean(false, 6));
        assertEquals(-1, in.readInt(-1, 9));
        parcel.recycle();
    }

    @Test
    public void nestedCopyReadsItsOwnFieldsOnly() {
        Parcel parcel = Parcel.obtain();
        ParcelVersionedParcel out = new ParcelVersionedParcel(parcel);
        out.startField(1);
        // The child writes into the same parcel, inside field 1.
        VersionedParcel child = out.copy();
        child.writeInt(11, 1);
        child.closeField();
        out.writeInt(20, 2);
        out.closeField();

        ParcelVersionedParcel in = reader(parcel);
        // skipToField reports true when the id is present.
        assertEquals(true, in.skipToField(1));
        VersionedParcel nested = in.copy();
        assertEquals(11, nested.readInt(0, 1));
        // The copy ends with its object: outer field 2 is not its own.
        assertEquals(-1, nested.readInt(-1, 2));
        assertEquals(20, in.readInt(0, 2));
        parcel.recycle();
    }
}
