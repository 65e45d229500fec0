// Stand-in for the services library's connection-failed listener (outside code); only its type is used.
package com.google.android.gms.common.api.internal;

public interface OnConnectionFailedListener {
}
