package popup;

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
        if (this.popupView.v.getText().length() != 0) {
            // Assumes v's parent is a ViewGroup; any other parent fails this cast.
            ViewGroup viewGroup = (ViewGroup) this.popupView.v.getParent();
            ViewTransition transition = new ViewTransition();
            transition.setDuration(DialogStyle.animationDuration);
            transition.setInterpolator(new TransitionInterpolator());
            // Begun before the visibility and text changes below so that those changes are the
            // ones animated.
            Transitions.beginDelayed(viewGroup, transition);
        }
        this.popupView.v.setVisibility(0);
        LoadingPopupView loadingView = this.popupView;
        loadingView.v.setText(loadingView.w);
    }
}
