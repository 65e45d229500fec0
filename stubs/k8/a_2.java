package k8;

/**
 * Stand-in for firebase-encoders' EncoderConfig (outside code), the type an encoder builder
 * implements. Its registerEncoder members are called by nothing here (the builder in the first
 * commit holds none), so the stand-in declares none.
 */
public interface a_2<T extends a_2<T>> {
}
