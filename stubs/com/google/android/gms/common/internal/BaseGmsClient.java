// Stand-in for the services library's base client (outside code); only its progress callbacks and
// sign-out callbacks types are used.
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {
    public interface ConnectionProgressReportCallbacks {
    }

    public interface SignOutCallbacks {
    }
}
