/*
 * Routes clicks for two unrelated uses, chosen by the type code given at construction. Type 0
 * drives a MainActivity connect button, and every other type toggles password visibility for a
 * PasswordToggleEndIconDelegate. The target is stored as Object and cast inside the matching
 * branch, so each type must be paired with the right target class or onClick fails with a
 * ClassCastException.
 */
package app.listeners;

import android.graphics.Color;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.free.fast.vpn.unblock.secure.proxy.R;
import com.free.fast.vpn.unblock.secure.proxy.activity.MainActivity;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.lxj.xpopup.impl.ConfirmPopupView;

import app.server.ServerCache;
import popupconfig.PopupConfig;
import style.DialogStyle;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 is the only value with its own branch, and all others fall
     * to the password toggle.
     */
    public final int type;
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch(this.type) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                // connectStatus is read from the shared ServerCache singleton on every click, so
                // the branch follows the current state, not the state when this listener was
                // built.
                int state = ServerCache.getInstance().connectStatus;
                if (state == 100) {
                    // The flag is set before requestVpnPermission is called, so it is already true
                    // while that call runs.
                    activity.connectRequested = true;
                    activity.requestVpnPermission();
                } else if (state == 300) {
                    Toast.makeText(activity, R.string.loading_config_msg, Toast.LENGTH_SHORT).show();
                } else {
                    // DialogStyle.primaryColor is a static, so it is assigned before the
                    // ConfirmPopupView is created; this code does not restore it afterwards.
                    DialogStyle.primaryColor = Color.parseColor("#DC143C");
                    PopupConfig popupInfo = new PopupConfig();
                    String title = activity.getString(R.string.dialog_disconnect_title);
                    StopVpnListener confirmListener = new StopVpnListener(activity);
                    ConfirmPopupView popupView = new ConfirmPopupView(activity);
                    popupView.title = title;
                    // Content, hint and both button texts are left null and no cancel listener is
                    // set; only confirming runs the StopVpnListener built above.
                    popupView.content = null;
                    popupView.hint = null;
                    popupView.cancelText = null;
                    popupView.confirmText = null;
                    popupView.cancelListener = null;
                    popupView.confirmListener = confirmListener;
                    popupView.isHideCancel = false;
                    popupView.popupInfo = popupInfo;
                    popupView.show();
                }
                break;
            }
            // Any other type needs target to be a PasswordToggleEndIconDelegate; nothing happens when
            // its editText is null.
            default: {
                PasswordToggleEndIconDelegate toggle = (PasswordToggleEndIconDelegate) this.target;
                boolean hidden;
                if(toggle.editText != null) {
                    // The caret position is read before the transformation method is replaced and
                    // set again afterwards, so the cursor returns to where it was.
                    int selectionEnd = toggle.editText.getSelectionEnd();
                    if(toggle.editText != null && toggle.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        hidden = true;
                    } else {
                        hidden = false;
                    }

                    TextView textView;
                    PasswordTransformationMethod method = null;
                    // A field currently masked by PasswordTransformationMethod gets null, which
                    // shows the text; any other field gets the password method, which masks it.
                    // Example: masked text with the caret at 4 becomes visible with the caret back
                    // at 4.
                    if(hidden) {
                        textView = toggle.editText;
                    } else {
                        textView = toggle.editText;
                        method = PasswordTransformationMethod.getInstance();
                    }

                    textView.setTransformationMethod(method);
                    // getSelectionEnd returns -1 when there is no selection, and restoring is
                    // skipped in that case.
                    if(selectionEnd >= 0) {
                        toggle.editText.setSelection(selectionEnd);
                    }

                    // Called after the method is swapped, so it sees the new masked or visible
                    // state.
                    toggle.refreshIconState();
                }
            }
        }
    }
}
