package androidx.fragment.app;

import dialogs.AppDialogFragment;

/**
 * Stand-in for androidx's fragment transaction (outside code): adding a dialog fragment and
 * committing shows its dialog over the host activity.
 */
public final class a_2 {
    public final x_2 manager;
    public AppDialogFragment fragment;

    public a_2(x_2 manager) {
        this.manager = manager;
    }

    /**
     * Adds the fragment (container id, tag and operation are not used by a dialog fragment).
     */
    public void e(int containerId, AppDialogFragment fragment, String tag, int op) {
        this.fragment = fragment;
    }

    /**
     * Commits on the host's main thread.
     */
    public void d(boolean allowStateLoss) {
        manager.host.a.runOnUiThread(() -> {
            fragment.s = manager.host;
            fragment.z0 = false;
            fragment.dialog = fragment.S();
            fragment.dialog.setOnCancelListener(fragment);
            fragment.dialog.show();
        });
    }
}
