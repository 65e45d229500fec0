package androidx.fragment.app;

/**
 * Stand-in for androidx's FragmentController (outside code): holds an activity's fragment host.
 */
public final class FragmentController {
    public final FragmentHostCallback mHost;

    public FragmentController(FragmentHostCallback host) {
        this.mHost = host;
    }
}
