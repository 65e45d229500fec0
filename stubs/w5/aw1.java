// Stand-in for the ads SDK's immutable list builder (outside code): p adds, s builds.
package w5;

import java.util.ArrayList;

public final class aw1 {
    private final ArrayList<Object> items = new ArrayList<>();

    public aw1 p(Object item) {
        items.add(item);
        return this;
    }

    public bx1 s() {
        return new bx1(items.toArray());
    }
}
