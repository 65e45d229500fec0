// Stand-in for XPopup's input confirm popup (outside code).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import popup.InputBackgroundUpdater;

/**
 * A confirm popup with an input field et_input, whose underline follows its focus once it has
 * been laid out.
 */
public class InputConfirmPopupView extends ConfirmPopupView {
    public EditText et_input;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addContent(LinearLayout card) {
        et_input = new EditText(getContext());
        et_input.setHint(hint);
        card.addView(et_input);
        et_input.post(new InputBackgroundUpdater(this));
    }
}
