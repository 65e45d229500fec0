package w5;

/**
 * Stand-in for the ads SDK's feature flag (outside code); d is the background-load flag.
 */
public final class fr {
    public static final fr d = new fr(Boolean.FALSE);

    public final Object value;

    public fr(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
