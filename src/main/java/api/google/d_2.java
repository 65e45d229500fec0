package api.google;

/**
 * The client an app connects through; a_2 hears of the connection, b_2 of its failure.
 */
public abstract class d_2 {
    public interface a_2 extends apiclient.ConnectionCallbacks {
    }

    public interface b_2 extends n5.i_2 {
    }
}
