package androidx.fragment.app;

/**
 * Stand-in for androidx's FragmentManager (outside code): belongs to one activity's host.
 */
public final class x_2 {
    public final p_2.Host host;

    public x_2(p_2.Host host) {
        this.host = host;
    }
}
