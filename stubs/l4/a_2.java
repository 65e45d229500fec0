package l4;

/**
 * Stand-in for the data-transport library's lock time-out exception (outside code).
 */
public final class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
