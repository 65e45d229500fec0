package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The whole app's lifecycle: STARTED while any activity is started, counted by App's activity
 * callbacks, CREATED otherwise.
 */
public final class t_2 implements Application.ActivityLifecycleCallbacks {
    public static final t_2 i = new t_2();

    public final State f = new State();
    public int startedCount;

    public static final class State {
        public f_2.c_2 b = f_2.c_2.CREATED;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        f.b = f_2.c_2.STARTED;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount == 0) {
            f.b = f_2.c_2.CREATED;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
