/*
 * Lifecycle observer tied to a StateRegistry. It reacts only to start and stop events, and for
 * those its sole effect is dereferencing the registry, which throws if the registry is null.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateAdapter implements LifecycleEventObserver {
    public final StateRegistry registry;

    public LifecycleStateAdapter(StateRegistry stateRegistry) {
        this.registry = stateRegistry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_STOP) {
            this.registry.getClass();
        }
    }
}
