package j8;

import java.io.IOException;

/**
 * Stand-in for firebase-encoders' ValueEncoderContext (outside code): takes one primitive value.
 */
public interface g_2 {
    g_2 a(String value) throws IOException;

    g_2 a(float value) throws IOException;

    g_2 a(double value) throws IOException;

    g_2 a(int value) throws IOException;

    g_2 a(long value) throws IOException;

    g_2 a(boolean value) throws IOException;

    g_2 a(byte[] value) throws IOException;
}
