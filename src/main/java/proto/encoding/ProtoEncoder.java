package proto.encoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder {
    public final Map<Class<?>, j8.d_2<?>> objectEncoders;
    public final Map<Class<?>, j8.f_2<?>> valueEncoders;
    public final j8.d_2<Object> fallbackEncoder;

    public ProtoEncoder(HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallback) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        fallbackEncoder = fallback;
    }

    /**
     * The encoder must be registered under g4.a_2 exactly; otherwise j8.b_2 is thrown and nothing
     * is written.
     */
    public final void encode(ByteArrayOutputStream byteArrayOutputStream, g4.a_2 data)
            throws IOException {
        // Each call gets a fresh writer that shares this encoder's maps.
        ProtoWriter protoWriter = new ProtoWriter(byteArrayOutputStream, objectEncoders, valueEncoders, fallbackEncoder);
        j8.d_2 encoder = objectEncoders.get(g4.a_2.class);
        if (encoder != null) {
            encoder.a(data, protoWriter);
        } else {
            throw new j8.b_2("No encoder for " + g4.a_2.class);
        }
    }

    public static final class Builder implements k8.a_2<Builder> {

        /**
         * A single shared instance; FallbackEncoder has no fields.
         */
        public static final FallbackEncoder fallbackEncoder = new FallbackEncoder();

    }
}
