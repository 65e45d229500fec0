// Stand-in for the ads SDK's immutable list builder (outside code): add adds, build builds.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class ImmutableListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ImmutableListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ArrayImmutableList build() {
        return new ArrayImmutableList(items.toArray());
    }
}
