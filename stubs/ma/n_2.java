package ma;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for OkHttp's form body (outside code): field names and values.
 */
public final class n_2 {
    public final List<String> names;
    public final List<String> values;

    public n_2(List<String> names, List<String> values) {
        this.names = names;
        this.values = values;
    }

    public static final class a_2 {
        public final List<String> a = new ArrayList<>();
        public final List<String> b = new ArrayList<>();

        /**
         * Adds the value under the app's one form field, "data".
         */
        public a_2 a(String value) {
            a.add("data");
            b.add(value);
            return this;
        }
    }
}
