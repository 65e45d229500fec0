// Stand-in for Material's PasswordToggleEndIconDelegate, the password-toggle end icon of a text
// field (outside code).
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import app.listeners.ClickDispatcher;

/**
 * A click on the end icon flips the field's masking.
 */
public final class PasswordToggleEndIconDelegate {
    /**
     * The field whose masking the icon toggles.
     */
    public EditText editText;
    public final ImageView endIcon;
    /**
     * Whether the icon shows the password as visible.
     */
    public boolean checked;

    public PasswordToggleEndIconDelegate(EditText editText, ImageView endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
        endIcon.setOnClickListener(new ClickDispatcher(1, this));
        refreshIconState();
    }

    /**
     * Brings the icon in line with the field's masking.
     */
    public void refreshIconState() {
        checked = editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        endIcon.setActivated(checked);
    }
}
