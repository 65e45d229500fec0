package adsinternal;

/**
 * The holder a state is copied into.
 */
public final class StateTarget {
    public final StateHolder target;

    public StateTarget(StateHolder target) {
        this.target = target;
    }
}
