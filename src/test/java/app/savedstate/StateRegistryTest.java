/*
 * Checks StateRegistry's rules for saved state. A key accepts only one provider, and restored
 * bundles may be read only after the registry is marked created. Each key can be read once, and
 * the whole restored bundle is dropped when its last key is consumed. The test sets the fields
 * restoredState and isCreated directly rather than going through a lifecycle.
 */
package app.savedstate;

import static org.junit.Assert.*;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateRegistryTest {

    @Test
    public void registersEachProviderOnce() {
        StateRegistry registry = new StateRegistry();
        StateRegistry.StateProvider first = Bundle::new;
        registry.registerSavedStateProvider("a", first);
        try {
            registry.registerSavedStateProvider("a", Bundle::new);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // The refused second registration must leave the first provider in place.
        assertSame(first, registry.providers.get("a"));
    }

    @Test
    public void consumesRestoredStateOnlyAfterCreation() {
        StateRegistry registry = new StateRegistry();
        Bundle restored = new Bundle();
        Bundle a = new Bundle();
        a.putInt("x", 1);
        restored.putBundle("a", a);
        restored.putBundle("b", new Bundle());
        // The state is assigned directly, so the created flag is still false and the read below
        // must throw IllegalStateException.
        registry.restoredState = restored;
        try {
            registry.consumeRestoredState("a");
            fail();
        } catch (IllegalStateException expected) {
        }

        // Once the registry is created, the first read of a returns its bundle with x = 1.
        registry.isCreated = true;
        assertEquals(1, registry.consumeRestoredState("a").getInt("x"));
        // Consumed once only; the restored state stays while other keys are left.
        assertNull(registry.consumeRestoredState("a"));
        assertSame(restored, registry.restoredState);
        registry.consumeRestoredState("b");
        // Consuming b, the last remaining key, drops the restored bundle to null, and any later
        // read returns null.
        assertNull(registry.restoredState);
        assertNull(registry.consumeRestoredState("b"));
    }
}
