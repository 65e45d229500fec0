package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle's Lifecycle (outside code): only its states are used.
 */
public abstract class f_2 {
    public enum c_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        /**
         * Whether this state is the given one or a later one.
         */
        public boolean a(c_2 state) {
            return compareTo(state) >= 0;
        }
    }
}
