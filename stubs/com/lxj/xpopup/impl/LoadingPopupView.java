package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's loading popup (outside code): a spinner and the text title in view
 * tv_title, which exists once the popup is shown.
 */
public class LoadingPopupView extends BasePopupView {
    public TextView tv_title;
    public CharSequence title;

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected void build(LinearLayout card) {
        card.addView(new ProgressBar(getContext()));
        tv_title = new TextView(getContext());
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        card.addView(tv_title);
    }
}
