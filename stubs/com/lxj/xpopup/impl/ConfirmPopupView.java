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
    public CharSequence B;
    public CharSequence C;
    /**
     * The input hint, used by the input popup.
     */
    public CharSequence D;
    public CharSequence E;
    public CharSequence F;
    public CancelListener v;
    public ConfirmListener w;
    /**
     * Hides the cancel button.
     */
    public boolean G;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected void build(LinearLayout card) {
        TextView title = new TextView(getContext());
        title.setText(B);
        title.setTextSize(18);
        card.addView(title);
        if (C != null) {
            TextView content = new TextView(getContext());
            content.setText(C);
            card.addView(content);
        }
        addContent(card);
        LinearLayout buttons = new LinearLayout(getContext());
        Button cancel = new Button(getContext());
        cancel.setText(E != null ? E : getContext().getString(R.string.xpopup_cancel));
        cancel.setVisibility(G ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(view -> {
            r();
            if (v != null) v.onCancel();
        });
        Button confirm = new Button(getContext());
        confirm.setText(F != null ? F : getContext().getString(android.R.string.ok));
        confirm.setTextColor(DialogStyle.primaryColor);
        confirm.setOnClickListener(view -> {
            r();
            if (w != null) w.onConfirm();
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
