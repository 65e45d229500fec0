package j8;

/**
 * Stand-in for firebase-encoders' ObjectEncoder (outside code): writes an object's fields into an
 * object-encoder context.
 */
public interface d_2<T> extends a_2<T, e_2> {
}
