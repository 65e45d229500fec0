/*
 * Rebuilds a Status from a Parcel in SafeParcel layout. It walks each field header up to the end
 * position returned by validateObjectHeader. Field 1000 is stored as the version, and fields 1 to
 * 4 become the status code, message, pending intent and connection result. Any other id is
 * skipped, so extra fields do not stop the read.
 */
package api.google;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: 0 for the numbers and null for the
        // objects.
        int version = 0;
        ConnectionResult connectionResult = null;
        int statusCode = 0;
        PendingIntent pendingIntent = null;
        String message = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header are the field id, and the char cast keeps exactly
            // those bits.
            char fieldId = (char) header;
            if (fieldId != 1000) {
                switch (fieldId) {
                    case 1:
                        statusCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        message = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;

                }
            } else {
                version = SafeParcelReader.readInt(parcel, header);
            }
        }

        // Checks that reading stopped exactly at the end position before the Status is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Status(version, statusCode, message, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
