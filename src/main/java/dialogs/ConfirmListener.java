package dialogs;

/**
 * A popup's confirm button.
 */
public interface ConfirmListener {
    void onConfirm();
}
