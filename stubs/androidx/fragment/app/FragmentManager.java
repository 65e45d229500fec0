package androidx.fragment.app;

/**
 * Stand-in for androidx's FragmentManager (outside code): belongs to one activity's host.
 */
public final class FragmentManager {
    public final FragmentHostCallback mHost;

    public FragmentManager(FragmentHostCallback host) {
        this.mHost = host;
    }
}
