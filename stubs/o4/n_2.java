package o4;

/**
 * Stand-in for the ads SDK's response info (outside code): the unit id that filled.
 */
public final class n_2 {
    public final String adUnitId;

    public n_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
