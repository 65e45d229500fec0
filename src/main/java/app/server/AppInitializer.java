package app.server;

import com.free.fast.vpn.unblock.secure.proxy.app.App;

import startup.Initializer;
import ma.t_2;

public final class AppInitializer implements Initializer {
    /**
     * Reading App.httpClient forces App's class initialization if it has not run yet.
     */
    @Override
    public final void init() {
        // Only reads the field; the value is not used
        t_2 state = App.httpClient;
    }
}
