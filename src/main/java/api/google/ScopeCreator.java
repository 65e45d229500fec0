package api.google;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the parcel position reaches end; the char cast keeps the header's
        // low 16 bits as the field id (1 version, 2 value).
        int end = p5.a_2.o(parcel);
        int version = 0;
        String value = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    p5.a_2.n(parcel, readInt);
                } else {
                    value = p5.a_2.d(parcel, readInt);
                }
            } else {
                version = p5.a_2.k(parcel, readInt);
            }
        }
        p5.a_2.h(parcel, end);
        return new Scope(version, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
