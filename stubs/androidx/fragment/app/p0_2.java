package androidx.fragment.app;

import dialogs.CancelListener;

/**
 * A popup cancel that only closes the popup (outside code's no-op listener).
 */
public final class p0_2 implements CancelListener {
    @Override
    public void onCancel() {
    }
}
