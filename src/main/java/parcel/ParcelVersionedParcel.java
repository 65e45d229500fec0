/*
 * Backs VersionedParcel with an Android Parcel. Each field is written as two header ints, the
 * field's total size and its id, followed by its data. startField first closes the previous field,
 * writing that field's size into its header. skipToField hops from header to header using those
 * sizes. Primitive calls pass straight to the Parcel, with booleans stored as ints and byte arrays
 * prefixed by their length.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public final class ParcelVersionedParcel extends VersionedParcel {

    public final String indent;
    public final Parcel parcel;
    public final int startPosition;
    public int readPosition;
    public final int endPosition;

    /**
     * Maps each started field id to the offset of its size placeholder, so closeField knows where
     * to write the size.
     */
    public final SparseIntArray positionsByField = new SparseIntArray();
    /**
     * Both start at -1. For writing this means no field is open; for reading, that no header has
     * been read.
     */
    public int currentField = -1;
    public int readFieldId = -1;

    public ParcelVersionedParcel(Parcel parcel) {
        this(
                parcel,
                parcel.dataPosition(),
                parcel.dataSize(),
                "",
                new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(),
                new ArrayMap<String, Class>()
        );
    }


    public ParcelVersionedParcel(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        startPosition = start;
        endPosition = end;
        readPosition = startPosition;
        indent = prefix;
    }

    @Override
    public ParcelVersionedParcel copy() {
        // The child starts at the parcel's current position and ends at the last read position, or
        // at this end if nothing was read. It shares the method caches and indents deeper.
        return new ParcelVersionedParcel(
                parcel,
                parcel.dataPosition(),
                readPosition == startPosition ? endPosition : readPosition,
                indent + "  ",
                readMethods,
                writeMethods,
                parcelizerCache);
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int len = parcel.readInt();
        // A length of -1, which writeByteArray writes for null, gives back null.
        if (len < 0) {
            return null;
        }
        byte[] bytes = new byte[len];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelVersionedParcel.class.getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeBoolean(boolean val) {
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] b) {
        if (b != null) {
            parcel.writeInt(b.length);
            parcel.writeByteArray(b);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    @Override
    public void writeInt(int val) {
        parcel.writeInt(val);
    }

    @Override
    public void writeParcelable(Parcelable p) {
        parcel.writeParcelable(p, 0);
    }

    @Override
    public void writeString(String val) {
        parcel.writeString(val);
    }

    @Override
    public void startField(int field) {
        closeField();
        currentField = field;
        positionsByField.put(currentField, parcel.dataPosition());
        writeInt(0); // dummy. This will be replaced with actual data size.
        writeInt(currentField);
    }

    @Override
    public boolean skipToField(int field) {
        while (true) {
            if (readPosition >= endPosition) {
                // We are at the end of the data, so only the last read field can match.
                return readFieldId == field;
            }
            if (readFieldId == field) {
                return true;
            }
            // Ids compare as decimal strings. Seeking 2 while at field 3 stops, since "3" sorts
            // after "2". At field 12 it keeps skipping, since "12" sorts before "2". The initial
            // "-1" sorts before any non-negative id.
            if (String.valueOf(readFieldId).compareTo(String.valueOf(field)) > 0) {
                // The current field id sorts after the wanted one,
                // so we will never find it.
                return false;
            }
            // Skip.
            parcel.setDataPosition(readPosition);
            final int size = parcel.readInt();
            readFieldId = parcel.readInt();
            // The size includes the 8 header bytes, so adding it lands on the next header.
            readPosition += size;
        }
    }

    public void closeField() {
        if (currentField >= 0) { // -1 means no field has been started yet.
            final int position = positionsByField.get(currentField);
            final int dataPosition = parcel.dataPosition();
            // Update the field's data size with the actual data written.
            parcel.setDataPosition(position);
            // Example: with the placeholder at 100, the header takes 8 bytes and one int value
            // takes 4. The position is then 112, so 12 is stored, and a reader at 100 moves to
            // 112.
            parcel.writeInt(dataPosition - position);
            parcel.setDataPosition(dataPosition);
        }
    }

}
