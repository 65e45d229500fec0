package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

/**
 * A component with a lifecycle whose state is saved and restored through its registry.
 */
public interface StateRegistryOwner extends LifecycleOwner {
    StateRegistry getStateRegistry();
}
