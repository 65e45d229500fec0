package app.server;

import com.free.fast.vpn.unblock.secure.proxy.app.App;

import startup.Initializer;
import state.AppState;

public final class AppInitializer implements Initializer {
    /**
     * Reading App.appState forces App's class initialization if it has not run yet.
     */
    @Override
    public final void init() {
        // Only reads the field; the value is not used
        AppState state = App.appState;
    }
}
