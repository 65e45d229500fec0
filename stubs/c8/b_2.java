package c8;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Stand-in for the crash-report library's JSON record reader (outside code).
 */
public final class b_2 {
    public interface a_2 {
        Object a(JsonReader reader) throws IOException;
    }
}
