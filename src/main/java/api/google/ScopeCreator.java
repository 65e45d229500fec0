/*
 * Rebuilds a Scope from a Parcel in SafeParcel layout. It reads field 1 as the version and field 2
 * as the scope string, skips any other field, and checks that reading stopped exactly at the
 * object's end.
 */
package api.google;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header, and the char cast keeps only
            // those bits.
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    value = SafeParcelReader.createString(parcel, header);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Scope(version, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
