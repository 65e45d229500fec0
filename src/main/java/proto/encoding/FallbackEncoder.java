/*
 * An ObjectEncoder for types that have no registered encoder; encoding through it always throws
 * EncodingException naming the object's canonical class.
 */
package proto.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class FallbackEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object obj, Object context) {
        throw new EncodingException(new StringBuilder("Couldn't find encoder for type ")
                .append(obj.getClass().getCanonicalName()).toString());
    }
}
