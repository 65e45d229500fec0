package j8;

import java.util.Map;

/**
 * Stand-in for firebase-encoders' FieldDescriptor (outside code): a field name and its properties,
 * keyed by annotation type (the protobuf encoder reads its tag from there).
 */
public final class c_2 {
    public final String a;
    public final Map<Class<?>, Object> b;

    public c_2(String name, Map<Class<?>, Object> properties) {
        this.a = name;
        this.b = properties;
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + a + ", properties=" + b.values() + "}";
    }
}
