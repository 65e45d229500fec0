// Stand-in for the ads SDK's array-backed immutable list (outside code).
package w5;

public final class bx1 extends dw1 {
    private final Object[] items;

    bx1(Object[] items) {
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
