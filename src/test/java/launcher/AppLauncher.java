package launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (see README): launches the app as a user would, then taps what -Dtaps lists
 * (comma-separated texts or view id names, "back", "relaunch"), printing the screen after each
 * step. -Ddata picks the stand-in server's data folder.
 */
@RunWith(RobolectricTestRunner.class)
public final class AppLauncher {
    @Test
    public void start() throws Exception {
        Host host = new Host(System.getProperty("data", "stubs/data/default"));
        host.launch();
        host.print("launch");
        String taps = System.getProperty("taps", "");
        for (String tap : taps.split(",")) {
            if (!tap.trim().isEmpty()) {
                host.tap(tap.trim());
                host.print("tap " + tap.trim());
            }
        }
        host.close();
    }
}
