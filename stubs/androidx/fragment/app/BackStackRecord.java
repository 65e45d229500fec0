package androidx.fragment.app;

import dialogs.AppDialogFragment;

/**
 * Stand-in for androidx's fragment transaction, BackStackRecord (outside code): adding a dialog
 * fragment and committing shows its dialog over the host activity.
 */
public final class BackStackRecord {
    public final FragmentManager mManager;
    public AppDialogFragment fragment;

    public BackStackRecord(FragmentManager manager) {
        this.mManager = manager;
    }

    /**
     * Adds the fragment (container id, tag and operation are not used by a dialog fragment).
     */
    public void doAddOp(int containerViewId, AppDialogFragment fragment, String tag, int opcmd) {
        this.fragment = fragment;
    }

    /**
     * Commits on the host's main thread.
     */
    public void commitInternal(boolean allowStateLoss) {
        mManager.mHost.mActivity.runOnUiThread(() -> {
            fragment.host = mManager.mHost;
            fragment.dismissed = false;
            fragment.dialog = fragment.onCreateDialog();
            fragment.dialog.setOnCancelListener(fragment);
            fragment.dialog.show();
        });
    }
}
