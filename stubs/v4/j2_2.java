package v4;

/**
 * Stand-in for the ads SDK's request data (outside code); requests carry no options here.
 */
public final class j2_2 {
}
