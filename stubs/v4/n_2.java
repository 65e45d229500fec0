package v4;

/**
 * Stand-in for the ads SDK's client factory (outside code).
 */
public final class n_2 {
}
