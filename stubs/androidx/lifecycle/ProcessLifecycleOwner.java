// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (outside code).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * The whole app's lifecycle: STARTED while any activity is started, counted by the application's
 * activity callbacks, CREATED otherwise.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static final ProcessLifecycleOwner newInstance = new ProcessLifecycleOwner();

    private final Registry registry = new Registry();
    private int startedCounter;

    public static LifecycleOwner get() {
        return newInstance;
    }

    /**
     * Starts counting the application's started activities.
     */
    public static void init(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(newInstance);
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * The lifecycle as a current state only; it takes no observers.
     */
    private static final class Registry extends Lifecycle {
        private State state = State.CREATED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            // Unlike androidx's, this stub takes no observers: adding one throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            throw new UnsupportedOperationException();
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCounter++;
        registry.state = Lifecycle.State.STARTED;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCounter--;
        if (startedCounter == 0) {
            // Drops to CREATED at once, while androidx's owner waits briefly before stopping.
            registry.state = Lifecycle.State.CREATED;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Empty: this stub never reaches RESUMED, unlike androidx's owner.
     */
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
