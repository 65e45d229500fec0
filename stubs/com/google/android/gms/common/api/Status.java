// Stand-in for the services library's call status (outside code).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public final class Status {
    public final int a;
    public final int b;
    public final String c;
    public final PendingIntent d;
    public final ConnectionResult e;

    public Status(int version, int statusCode, String message, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        this.a = version;
        this.b = statusCode;
        this.c = message;
        this.d = pendingIntent;
        this.e = connectionResult;
    }
}
