package ma;

/**
 * Stand-in for OkHttp's response (outside code): status code d and body g.
 */
public final class x_2 {
    public final int d;
    public final z g;

    public x_2(int code, z body) {
        this.d = code;
        this.g = body;
    }
}
