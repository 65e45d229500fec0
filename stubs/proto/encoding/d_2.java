package proto.encoding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for firebase-encoders-proto's Protobuf annotation (outside code): a field's tag.
 * ProtoWriter looks it up in a descriptor's properties under d_2.class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface d_2 {
    int tag();
}
