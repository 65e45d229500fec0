// Stand-in for Material's password-toggle end icon of a text field (outside code).
package l7;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import app.listeners.ClickDispatcher;

/**
 * A click on the end icon flips the field's masking.
 */
public final class w_2 {
    /**
     * The field whose masking the icon toggles.
     */
    public EditText f;
    public final ImageView endIcon;
    /**
     * Whether the icon shows the password as visible.
     */
    public boolean checked;

    public w_2(EditText editText, ImageView endIcon) {
        this.f = editText;
        this.endIcon = endIcon;
        endIcon.setOnClickListener(new ClickDispatcher(1, this));
        q();
    }

    /**
     * Brings the icon in line with the field's masking.
     */
    public void q() {
        checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
        endIcon.setActivated(checked);
    }
}
