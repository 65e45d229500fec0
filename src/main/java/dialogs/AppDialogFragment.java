package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.p_2;

/**
 * A fragment shown as a dialog: the fragment transaction that adds it creates the dialog with S()
 * and shows it over the host activity.
 */
public abstract class AppDialogFragment implements DialogInterface.OnCancelListener {
    /**
     * The arguments.
     */
    public Bundle f_4;
    /**
     * The host, set when the fragment is added.
     */
    public p_2.Host s;
    /**
     * Dismissed, and shown by its own show call.
     */
    public boolean z0 = true;
    public boolean A0;
    public Dialog dialog;

    public void Q(Bundle args) {
        f_4 = args;
    }

    public abstract Dialog S();

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
