package androidx.fragment.app;

/**
 * Stand-in for androidx's FragmentHostCallback (outside code): the activity that hosts fragments
 * and their fragment manager.
 */
public final class FragmentHostCallback {
    public final FragmentActivity mActivity;
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(FragmentActivity activity) {
        this.mActivity = activity;
        this.mFragmentManager = new FragmentManager(this);
    }
}
