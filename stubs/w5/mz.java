package w5;

/**
 * Stand-in for the ads SDK's mediation adapter creator (outside code); there are no adapters.
 */
public final class mz {
}
