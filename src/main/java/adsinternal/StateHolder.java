package adsinternal;

/**
 * A state guarded by lock.
 */
public final class StateHolder {
    public final Object lock = new Object();
    public int state;
}
