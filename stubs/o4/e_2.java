package o4;

import v4.j2_2;

/**
 * Stand-in for the ads SDK's ad request (outside code); a holds the request data.
 */
public final class e_2 {
    public final j2_2 a;

    public e_2(a_2 builder) {
        this.a = new j2_2();
    }

    public static final class a_2 {
    }
}
