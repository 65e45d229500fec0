package parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Fields written under int ids and read back by id, so a reader can skip the fields it does not
 * know. The lookup caches are shared by a parcel and the parcels copied from it.
 */
public abstract class VersionedParcel {
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Class> parcelizerCache;

    public VersionedParcel(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        this.readMethods = readCache;
        this.writeMethods = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    /**
     * A parcel over the same data for the fields of a nested object.
     */
    public abstract VersionedParcel copy();

    /**
     * Starts writing the field with this id.
     */
    public abstract void startField(int field);

    /**
     * Ends the field being written.
     */
    public abstract void closeField();

    /**
     * Moves to the data of the field with this id; false when there is none.
     */
    public abstract boolean skipToField(int field);

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    public abstract void writeBoolean(boolean val);

    public abstract void writeByteArray(byte[] b);

    public abstract void writeCharSequence(CharSequence charSequence);

    public abstract void writeInt(int val);

    public abstract void writeParcelable(Parcelable p);

    public abstract void writeString(String val);

    public void writeBoolean(boolean val, int field) {
        startField(field);
        writeBoolean(val);
    }

    public void writeByteArray(byte[] b, int field) {
        startField(field);
        writeByteArray(b);
    }

    public void writeCharSequence(CharSequence charSequence, int field) {
        startField(field);
        writeCharSequence(charSequence);
    }

    public void writeInt(int val, int field) {
        startField(field);
        writeInt(val);
    }

    public void writeParcelable(Parcelable p, int field) {
        startField(field);
        writeParcelable(p);
    }

    public void writeString(String val, int field) {
        startField(field);
        writeString(val);
    }

    /**
     * The value of the field with this id, or def when there is no such field; likewise below.
     */
    public boolean readBoolean(boolean def, int field) {
        return skipToField(field) ? readBoolean() : def;
    }

    public byte[] readByteArray(byte[] def, int field) {
        return skipToField(field) ? readByteArray() : def;
    }

    public CharSequence readCharSequence(CharSequence def, int field) {
        return skipToField(field) ? readCharSequence() : def;
    }

    public int readInt(int def, int field) {
        return skipToField(field) ? readInt() : def;
    }

    public <T extends Parcelable> T readParcelable(T def, int field) {
        return skipToField(field) ? readParcelable() : def;
    }

    public String readString(String def, int field) {
        return skipToField(field) ? readString() : def;
    }
}
