// Stand-in for the services library's feature descriptor (outside code); only its type is used.
package com.google.android.gms.common;

public final class Feature {
}
