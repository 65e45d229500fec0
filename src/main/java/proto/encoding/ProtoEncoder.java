/*
 * Serializes a BatchedLogRequest into protobuf bytes. It holds the object-encoder and
 * value-encoder maps plus a fallback encoder. For each call it creates a fresh ProtoWriter on the
 * given stream and hands the request to the encoder registered for BatchedLogRequest. Any nested
 * fields then flow back through that writer.
 */
package proto.encoding;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder {
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    public ProtoEncoder(HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallback) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        fallbackEncoder = fallback;
    }

    /**
     * The encoder must be registered under BatchedLogRequest exactly; otherwise EncodingException
     * is thrown and nothing is written.
     */
    public final void encode(ByteArrayOutputStream byteArrayOutputStream, BatchedLogRequest data)
            throws IOException {
        // A new writer for each call, so the output stream it swaps during nested encoding is
        // never shared between calls.
        ProtoWriter protoWriter = new ProtoWriter(byteArrayOutputStream, objectEncoders, valueEncoders, fallbackEncoder);
        ObjectEncoder encoder = objectEncoders.get(BatchedLogRequest.class);
        if (encoder != null) {
            encoder.encode(data, protoWriter);
        } else {
            throw new EncodingException("No encoder for " + BatchedLogRequest.class);
        }
    }

    public static final class Builder {

        /**
         * A single static FallbackEncoder instance that every user of Builder shares.
         */
        public static final FallbackEncoder fallbackEncoder = new FallbackEncoder();

    }
}
