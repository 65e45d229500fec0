package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateAdapter implements LifecycleEventObserver {
    public final StateRegistry owner;

    public LifecycleStateAdapter(StateRegistry stateRegistry) {
        this.owner = stateRegistry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        StateRegistry stateRegistry = this.owner;
        // Start and stop events only null-check the registry and do nothing else. All other events
        // are ignored.
        if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_STOP) {
            stateRegistry.getClass();
        }
    }
}
