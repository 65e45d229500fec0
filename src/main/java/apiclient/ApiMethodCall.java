package apiclient;

/**
 * A call queued on a client connection; type tells the kinds of call apart.
 */
public abstract class ApiMethodCall {
    public final int type;

    public ApiMethodCall(int type) {
        this.type = type;
    }
}
