// Stand-in for the ads SDK's array-backed immutable list (outside code).
package com.google.android.gms.internal.ads;

public final class ArrayImmutableList extends ImmutableList {
    private final Object[] items;

    ArrayImmutableList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
