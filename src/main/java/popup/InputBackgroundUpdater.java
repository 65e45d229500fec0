package popup;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

import com.lxj.xpopup.impl.InputConfirmPopupView;

import style.DialogStyle;
import util.DrawableUtils;

/**
 * Runs after layout, since both bitmaps take et_input's measured width, which stays zero until
 * et_input is measured.
 */
public final class InputBackgroundUpdater implements Runnable {
    public final InputConfirmPopupView popupView;

    public InputBackgroundUpdater(InputConfirmPopupView inputConfirmPopupView) {
        this.popupView = inputConfirmPopupView;
    }

    @Override
    public final void run() {
        BitmapDrawable defaultDrawable = DrawableUtils.createBitmapDrawable(this.popupView.getResources(), this.popupView.et_input.getMeasuredWidth(), Color.parseColor("#888888"));
        BitmapDrawable focusDrawable = DrawableUtils.createBitmapDrawable(this.popupView.getResources(), this.popupView.et_input.getMeasuredWidth(), DialogStyle.primaryColor);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Focused state uses the primary color, all other states the grey one
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focusDrawable);
        // The empty set matches every state, so it must follow the focused entry; the first
        // matching entry wins.
        stateListDrawable.addState(new int[0], defaultDrawable);
        this.popupView.et_input.setBackgroundDrawable(stateListDrawable);
    }
}
