package adsinternal;

public final class StateUpdater {
    /**
     * Sets the holder's state under its lock.
     */
    public static void update(StateHolder holder, int state) {
        synchronized (holder.lock) {
            holder.state = state;
        }
    }
}
