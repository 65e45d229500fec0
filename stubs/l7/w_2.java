package l7;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * Stand-in for Material's password-toggle end icon of a text field (outside code).
 */
public final class w_2 {
    /**
     * The field whose masking the icon toggles.
     */
    public EditText f;
    /**
     * Whether the icon shows the password as visible.
     */
    public boolean checked;

    public w_2(EditText editText) {
        this.f = editText;
    }

    /**
     * Brings the icon in line with the field's masking.
     */
    public void q() {
        checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
