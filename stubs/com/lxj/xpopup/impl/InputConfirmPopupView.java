// Stand-in for XPopup's input confirm popup (outside code).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import popup.InputBackgroundUpdater;

/**
 * A confirm popup with an input field H, whose underline follows its focus once it has been laid
 * out.
 */
public class InputConfirmPopupView extends ConfirmPopupView {
    public EditText H;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addContent(LinearLayout card) {
        H = new EditText(getContext());
        H.setHint(D);
        card.addView(H);
        H.post(new InputBackgroundUpdater(this));
    }
}
