package j8;

/**
 * Stand-in for firebase-encoders' EncodingException (outside code).
 */
public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
