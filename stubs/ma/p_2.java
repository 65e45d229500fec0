package ma;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for OkHttp's headers (outside code): name/value pairs in order.
 */
public final class p_2 {
    public final List<String> namesAndValues;

    public p_2(List<String> namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public static final class a_2 {
        public final List<String> list = new ArrayList<>();

        public a_2 a(String name, String value) {
            list.add(name);
            list.add(value);
            return this;
        }
    }

    /**
     * Header checks; a bad name or value throws IllegalArgumentException.
     */
    public static final class b_2 {
        public static void a(String name) {
            if (name.isEmpty()) throw new IllegalArgumentException("name is empty");
            for (char ch : name.toCharArray()) {
                if (ch <= ' ' || ch >= 127) throw new IllegalArgumentException("Unexpected char in header name: " + name);
            }
        }

        public static void b(String value, String name) {
            for (char ch : value.toCharArray()) {
                if ((ch < ' ' && ch != '\t') || ch >= 127) throw new IllegalArgumentException("Unexpected char in " + name + " value");
            }
        }
    }
}
