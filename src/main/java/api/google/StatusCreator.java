package api.google;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read until the parcel position reaches end; absent fields keep their defaults
        // of 0 or null.
        int end = p5.a_2.o(parcel);
        int version = 0;
        ConnectionResult connectionResult = null;
        int statusCode = 0;
        PendingIntent pendingIntent = null;
        String message = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            char fieldId = (char) readInt;
            // Field 1000 holds the version; 1 to 4 hold status code, message, pending intent and
            // connection result.
            if (fieldId != 1000) {
                switch (fieldId) {
                    case 1:
                        statusCode = p5.a_2.k(parcel, readInt);
                        break;
                    case 2:
                        message = p5.a_2.d(parcel, readInt);
                        break;
                    case 3:
                        pendingIntent = p5.a_2.c(parcel, readInt, PendingIntent.CREATOR);
                        break;
                    case 4:
                        connectionResult = p5.a_2.c(parcel, readInt, ConnectionResult.CREATOR);
                        break;
                    default:
                        p5.a_2.n(parcel, readInt);
                        break;

                }
            } else {
                version = p5.a_2.k(parcel, readInt);
            }
        }

        p5.a_2.h(parcel, end);
        // Argument order is version, status code, message, intent, result, which is not the
        // field-id order.
        return new Status(version, statusCode, message, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
