// Stand-in for the ads SDK's immutable list (outside code); builder starts a builder.
package com.google.android.gms.internal.ads;

public abstract class ImmutableList extends ImmutableCollection {
    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder();
    }
}
