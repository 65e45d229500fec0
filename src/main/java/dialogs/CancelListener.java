package dialogs;

/**
 * A popup's cancel button.
 */
public interface CancelListener {
    void onCancel();
}
