package j8;

/**
 * Stand-in for firebase-encoders' ValueEncoder (outside code): writes a value as one primitive
 * into a value-encoder context.
 */
public interface f_2<T> extends a_2<T, g_2> {
}
