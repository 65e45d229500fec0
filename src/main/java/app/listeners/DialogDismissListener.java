/*
 * Gives a dialog button a listener with an empty body, so any effect of the click comes from the
 * dialog itself.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    // Intentionally does nothing.
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

}
