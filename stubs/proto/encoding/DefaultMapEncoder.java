package proto.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for firebase-encoders-proto's default map encoder (outside code, a private member
 * there): a map entry as a message with the key as field 1 and the value as field 2.
 */
public final class DefaultMapEncoder implements ObjectEncoder<Map.Entry<?, ?>> {
    @Override
    public void encode(Map.Entry<?, ?> entry, ObjectEncoderContext context) throws IOException {
        context.add(ProtoWriter.keyDescriptor, entry.getKey());
        context.add(ProtoWriter.valueDescriptor, entry.getValue());
    }
}
