package proto.encoding;

/**
 * Stand-in for firebase-encoders-proto's ProtoEnum (outside code): an enum written by its number
 * rather than its ordinal.
 */
public interface c_2 {
    /** getNumber() */
    int a();
}
