/*
 * Holds restored saved state and a keyed set of state providers for a component. Restored entries
 * can be read only after creation, and each one is handed out once and then removed.
 */
package app.savedstate;

import android.annotation.SuppressLint;
import android.os.Bundle;

import collection.SafeMap;

@SuppressLint({"RestrictedApi"})
public final class StateRegistry {
    public boolean isCreated;
    public final SafeMap<String, StateProvider> providers = new SafeMap<>();
    public Bundle restoredState;
    public boolean stateConsumed;

    public interface OnRecreateListener {
        void onRecreated(StateRegistryOwner owner);
    }

    public interface StateProvider {
        Bundle saveState();
    }

    // Example: with restored entries a and b, consuming a returns it and leaves b. Consuming b
    // empties the bundle, so restoredState becomes null, and a later call returns null.
    public final Bundle consumeRestoredState(String key) {
        if (this.isCreated) {
            if (this.restoredState != null) {
                Bundle result = this.restoredState.getBundle(key);
                if (this.restoredState != null) {
                    this.restoredState.remove(key);
                }
                // drop the restored state once every entry has been consumed
                if (!(this.restoredState != null && !this.restoredState.isEmpty())) {
                    this.restoredState = null;
                }
                return result;
            }
            return null;
        }
        throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
    }

    public final void registerSavedStateProvider(String key, StateProvider provider) {
        // putIfAbsent returns null only for a new key; on a duplicate the first provider is kept
        // and the call throws.
        if (this.providers.putIfAbsent(key, provider) == null) {
            return;
        }
        throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
    }
}
