// Stand-in for the ads SDK's scatter input stream (outside code); only its type is used.
package com.google.android.gms.internal.ads;

public final class ScatterInputStream {
}
