package app.listeners;

import dialogs.CancelListener;

/**
 * A popup cancel that only closes the popup.
 */
public final class NoOpCancelListener implements CancelListener {
    @Override
    public void onCancel() {
    }
}
