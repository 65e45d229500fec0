package v4;

import w5.fr;

/**
 * Stand-in for the ads SDK's flag store (outside code); c reads a flag's value.
 */
public final class r_2 {
    public static final r_2 d = new r_2();

    public final Reader c = new Reader();

    public static final class Reader {
        public Object a(fr flag) {
            return flag.d();
        }
    }
}
