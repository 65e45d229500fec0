// Stand-in for the ads SDK's shared list constants (outside code); EMPTY is the empty list.
package com.google.android.gms.internal.ads;

public final class SharedLists {
    public static final ImmutableCollection EMPTY = ImmutableList.builder().build();
}
