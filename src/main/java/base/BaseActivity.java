package base;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens: knows whether the screen is in front, and animates its views.
 */
public class BaseActivity extends FragmentActivity {
    /**
     * True between onResume and onPause.
     */
    public boolean isActive;

    @Override
    public void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    public void onPause() {
        isActive = false;
        super.onPause();
    }

    /**
     * Plays the animation resource on the activity's view with the given id, if it has one.
     */
    public void animateView(Activity activity, int viewId, int animRes) {
        View view = activity.findViewById(viewId);
        if (view != null) {
            view.startAnimation(AnimationUtils.loadAnimation(activity, animRes));
        }
    }
}
