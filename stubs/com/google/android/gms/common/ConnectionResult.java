// Stand-in for the services library's connection result (outside code).
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Read from a safe parcel: field 1 version, 2 error code, 3 resolution intent, 4 message.
 */
public final class ConnectionResult {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            int end = p5.a_2.o(parcel);
            int version = 0;
            int code = 0;
            PendingIntent pendingIntent = null;
            String message = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        version = p5.a_2.k(parcel, header);
                        break;
                    case 2:
                        code = p5.a_2.k(parcel, header);
                        break;
                    case 3:
                        pendingIntent = p5.a_2.c(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        message = p5.a_2.d(parcel, header);
                        break;
                    default:
                        p5.a_2.n(parcel, header);
                        break;
                }
            }
            p5.a_2.h(parcel, end);
            return new ConnectionResult(version, code, pendingIntent, message);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public final int a;
    public final int b;
    public final PendingIntent c;
    public final String d;

    public ConnectionResult(int version, int code, PendingIntent pendingIntent, String message) {
        this.a = version;
        this.b = code;
        this.c = pendingIntent;
        this.d = message;
    }
}
