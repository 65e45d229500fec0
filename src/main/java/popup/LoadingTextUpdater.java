/*
 * Sets a LoadingPopupView's title text and makes it visible; when the title already holds text it
 * first begins a delayed ViewTransition on the title's parent, using DialogStyle's shared duration
 * and a TransitionInterpolator, so a replaced text animates while a first text appears at once.
 */
package popup;

import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.impl.LoadingPopupView;

import style.DialogStyle;
import transition.TransitionInterpolator;
import transition.Transitions;
import transition.ViewTransition;

public final class LoadingTextUpdater implements Runnable {
    public final LoadingPopupView popupView;

    public LoadingTextUpdater(LoadingPopupView loadingPopupView) {
        this.popupView = loadingPopupView;
    }

    @Override
    public final void run() {
        // Animate the change only when existing text is being replaced
        if (this.popupView.tv_title.getText().length() != 0) {
            // Assumes tv_title's parent is a ViewGroup; any other parent fails this cast.
            ViewGroup viewGroup = (ViewGroup) this.popupView.tv_title.getParent();
            ViewTransition transition = new ViewTransition();
            transition.setDuration(DialogStyle.animationDuration);
            transition.setInterpolator(new TransitionInterpolator());
            Transitions.beginDelayed(viewGroup, transition);
        }
        this.popupView.tv_title.setVisibility(View.VISIBLE);
        // setText runs after the transition begun above, so the text change falls inside it.
        this.popupView.tv_title.setText(this.popupView.title);
    }
}
