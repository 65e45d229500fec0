package o4;

/**
 * Stand-in for the ads SDK's load error (outside code): code a, message b.
 */
public final class i_2 {
    public final int a;
    public final String b;

    public i_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
