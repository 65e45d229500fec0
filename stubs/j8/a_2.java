package j8;

import java.io.IOException;

/**
 * Stand-in for firebase-encoders' Encoder (outside code): encodes a value into a context.
 */
public interface a_2<T, C> {
    void a(T value, C context) throws IOException;
}
