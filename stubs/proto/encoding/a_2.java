package proto.encoding;

import java.lang.annotation.Annotation;

/**
 * Stand-in for firebase-encoders-proto's AtProtobuf.ProtobufImpl (outside code): a d_2 value
 * holding the tag in {@code a}.
 */
public final class a_2 implements d_2 {
    public final int a;

    public a_2(int tag) {
        this.a = tag;
    }

    @Override
    public int tag() {
        return a;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return d_2.class;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && ((d_2) o).tag() == a;
    }

    @Override
    public int hashCode() {
        // As Annotation.hashCode specifies: 127 * "tag".hashCode() ^ value.
        return (127 * "tag".hashCode()) ^ a;
    }

    @Override
    public String toString() {
        return "@proto.encoding.d_2(tag=" + a + ")";
    }
}
