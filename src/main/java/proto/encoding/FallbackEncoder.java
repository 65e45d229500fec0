package proto.encoding;

/**
 * Last-resort encoder that always throws, naming the value's class.
 */
public final class FallbackEncoder implements j8.d_2 {
    @Override
    public final void a(Object obj, Object context) {
        throw new j8.b_2(new StringBuilder("Couldn't find encoder for type ")
                .append(obj.getClass().getCanonicalName()).toString());
    }
}
