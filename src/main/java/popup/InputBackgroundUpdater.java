package popup;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.lxj.xpopup.impl.InputConfirmPopupView;

import style.DialogStyle;
import util.DrawableUtils;

/**
 * Runs after layout, since both bitmaps take H's measured width, which stays zero until H is
 * measured.
 */
public final class InputBackgroundUpdater implements Runnable {
    public final InputConfirmPopupView popupView;

    public InputBackgroundUpdater(InputConfirmPopupView inputConfirmPopupView) {
        this.popupView = inputConfirmPopupView;
    }

    @Override
    public final void run() {
        BitmapDrawable bitmapDrawable = DrawableUtils.createBitmapDrawable(this.popupView.getResources(), this.popupView.H.getMeasuredWidth(), Color.parseColor("#888888"));
        BitmapDrawable bitmapDrawable2 = DrawableUtils.createBitmapDrawable(this.popupView.getResources(), this.popupView.H.getMeasuredWidth(), DialogStyle.primaryColor);
        View inputView = this.popupView.H;
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Focused state uses the primary color, all other states the grey one
        stateListDrawable.addState(new int[]{16842908}, bitmapDrawable2);
        // The empty set matches every state, so it must follow the focused entry; the first
        // matching entry wins.
        stateListDrawable.addState(new int[0], bitmapDrawable);
        inputView.setBackgroundDrawable(stateListDrawable);
    }
}
