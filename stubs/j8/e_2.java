package j8;

import java.io.IOException;

/**
 * Stand-in for firebase-encoders' ObjectEncoderContext (outside code): the add(field, value)
 * members an object encoder calls.
 */
public interface e_2 {
    /** add(field, Object) */
    e_2 a(c_2 field, Object value) throws IOException;

    /** add(field, boolean) */
    e_2 d(c_2 field, boolean value) throws IOException;

    /** add(field, long) */
    e_2 e(c_2 field, long value) throws IOException;

    /** add(field, int) */
    e_2 f(c_2 field, int value) throws IOException;
}
