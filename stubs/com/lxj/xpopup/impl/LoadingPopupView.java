package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's loading popup (outside code): a spinner and the text w in view v, which
 * exists once the popup is shown.
 */
public class LoadingPopupView extends BasePopupView {
    public TextView v;
    public CharSequence w;

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected void build(LinearLayout card) {
        card.addView(new ProgressBar(getContext()));
        v = new TextView(getContext());
        v.setText(w);
        v.setVisibility(TextUtils.isEmpty(w) ? View.GONE : View.VISIBLE);
        card.addView(v);
    }
}
