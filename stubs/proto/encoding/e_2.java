package proto.encoding;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for firebase-encoders-proto's default map encoder (outside code): a map entry as a
 * message with the key as field 1 and the value as field 2.
 */
public final class e_2 implements j8.d_2<Map.Entry<?, ?>> {
    @Override
    public void a(Map.Entry<?, ?> entry, j8.e_2 context) throws IOException {
        context.a(ProtoWriter.keyDescriptor, entry.getKey());
        context.a(ProtoWriter.valueDescriptor, entry.getValue());
    }
}
