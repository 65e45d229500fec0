package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.free.fast.vpn.unblock.secure.proxy.R;
import com.lxj.xpopup.core.BasePopupView;

import dialogs.CancelListener;
import dialogs.ConfirmListener;
import style.DialogStyle;

/**
 * Stand-in for XPopup's confirm popup (outside code): title, content, cancel and confirm buttons.
 * Either button dismisses the popup, then calls its listener.
 */
public class ConfirmPopupView extends BasePopupView {
    public CharSequence title;
    public CharSequence content;
    /**
     * The input hint, used by the input popup.
     */
    public CharSequence hint;
    public CharSequence cancelText;
    public CharSequence confirmText;
    public CancelListener cancelListener;
    public ConfirmListener confirmListener;
    /**
     * Hides the cancel button.
     */
    public boolean isHideCancel;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected void build(LinearLayout card) {
        TextView titleView = new TextView(getContext());
        // Sets the title even when it is empty, so the title view always shows; XPopup hides it
        // then.
        titleView.setText(title);
        titleView.setTextSize(18);
        card.addView(titleView);
        if (content != null) {
            TextView contentView = new TextView(getContext());
            contentView.setText(content);
            card.addView(contentView);
        }
        addContent(card);
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText(cancelText != null ? cancelText : getContext().getString(R.string.xpopup_cancel));
        cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(view -> {
            dismiss();
            if (cancelListener != null) cancelListener.onCancel();
        });
        Button confirm = new Button(getContext());
        confirm.setText(confirmText != null ? confirmText : getContext().getString(android.R.string.ok));
        confirm.setTextColor(DialogStyle.primaryColor);
        confirm.setOnClickListener(view -> {
            // Dismisses before calling the listener, and confirm always dismisses; XPopup calls
            // the listener first and dismisses on confirm only when autoDismiss is set.
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        card.addView(buttons);
    }

    /**
     * Views between the content and the buttons; none here.
     */
    protected void addContent(LinearLayout card) {
    }
}
