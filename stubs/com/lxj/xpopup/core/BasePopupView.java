package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lxj.xpopup.enums.PopupStatus;

import popupconfig.PopupConfig;

/**
 * Stand-in for XPopup's popup base (outside code): a card over a dimmed backdrop, added on top
 * of the activity's content so it is part of the activity's view tree.
 */
public abstract class BasePopupView extends FrameLayout {
    /**
     * Show while shown; Dismiss before it is shown and once dismissed.
     */
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    public PopupConfig popupInfo;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
    }

    /**
     * Fills the card with the popup's views.
     */
    protected abstract void build(LinearLayout card);

    public void show() {
        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        card.setPadding(pad, pad, pad, pad);
        build(card);
        addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        popupStatus = PopupStatus.Show;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        popupStatus = PopupStatus.Dismiss;
    }
}
