package androidx.activity;

/**
 * Stand-in for a compiler-made string helper (outside code).
 */
public final class f_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
