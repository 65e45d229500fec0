// Stand-in for the ads SDK's build constants (outside code); version is its version.
package com.google.android.gms.internal.ads;

public final class BuildConstants {
    public static int version = 1;
}
