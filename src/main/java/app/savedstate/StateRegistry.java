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

    // Returns and removes the restored bundle for the key. Returns null if nothing was restored or
    // the key is absent. Throws if called before isCreated is set.
    public final Bundle consumeRestoredState(String str) {
        if (this.isCreated) {
            Bundle bundle = this.restoredState;
            if (bundle != null) {
                Bundle bundle2 = bundle.getBundle(str);
                Bundle bundle3 = this.restoredState;
                if (bundle3 != null) {
                    bundle3.remove(str);
                }
                Bundle bundle4 = this.restoredState;
                // drop the restored state once every entry has been consumed
                if (!(bundle4 != null && !bundle4.isEmpty())) {
                    this.restoredState = null;
                }
                return bundle2;
            }
            return null;
        }
        throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component".toString());
    }

    // Each key may be registered once. Registering a key that is already present throws
    // IllegalArgumentException.
    public final void registerSavedStateProvider(String str, StateProvider stateProvider) {
        if (this.providers.putIfAbsent(str, stateProvider) == null) {
            return;
        }
        throw new IllegalArgumentException("SavedStateProvider with the given key is already registered".toString());
    }
}
