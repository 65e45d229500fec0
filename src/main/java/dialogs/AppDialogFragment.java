package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentHostCallback;

/**
 * A fragment shown as a dialog: the fragment transaction that adds it creates the dialog with
 * onCreateDialog() and shows it over the host activity.
 */
public abstract class AppDialogFragment implements DialogInterface.OnCancelListener {
    /**
     * The arguments.
     */
    public Bundle arguments;
    /**
     * The host, set when the fragment is added.
     */
    public FragmentHostCallback host;
    /**
     * Whether the dialog is dismissed.
     */
    public boolean dismissed = true;
    /**
     * Whether the dialog was shown by its own show call.
     */
    public boolean shownByMe;
    public Dialog dialog;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public abstract Dialog onCreateDialog();

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
