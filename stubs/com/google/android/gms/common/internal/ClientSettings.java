// Stand-in for the services library's client settings (outside code); only its type is used.
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
