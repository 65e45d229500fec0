/*
 * Drives MainActivity through launcher.Host under Robolectric: each test starts from a data
 * folder, accepts the privacy prompt and then taps views by their text or id. The tests follow the
 * connect button through connecting and connected, including the ad and ReportActivity shown on
 * connect. They also cover a confirmed disconnect, a failed gateway lookup, the toasts shown while
 * the config is loading or no server exists, and the dialog shown when the VPN consent screen
 * cannot be started. VpnStateService.stepMillis is a static that one test raises and tearDown puts
 * back to 200.
 */
package com.free.fast.vpn.unblock.secure.proxy.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdActivity;
import com.unlimited.vpn.logic.VpnStateService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.server.ServerCache;
import launcher.Host;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Host host;
    private MainActivity main;

    @After
    public void tearDown() {
        // stepMillis is static, so without this reset a value set by one test would carry into the
        // next.
        VpnStateService.stepMillis = 200;
        host.close();
    }

    /**
     * Every test passes through the splash screen, where Agree dismisses the privacy prompt before
     * the main screen is taken from the top of the stack.
     */
    private void start(String data) throws Exception {
        host = new Host(data);
        host.launch();
        host.tap("Agree");
        main = (MainActivity) host.top();
    }

    @Test
    public void connectShowsConnectingThenConnected() throws Exception {
        start("stubs/data/default");
        // Raising stepMillis to 60000 keeps the connection in its connecting state until the
        // looper is advanced by 60 s, which leaves time to check the button, the message and the
        // animation.
        VpnStateService.stepMillis = 60000;
        host.tap("Connect");
        assertEquals("Connecting…", main.connectButton.getText().toString());
        assertEquals("Connecting to United States", main.topMessage.getText().toString());
        assertTrue(main.animView.isAnimating());

        // Advancing 60 s completes the step, and settle lets the ad come up before the test closes
        // it and backs out of the report screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        host.settle();
        assertTrue(host.top() instanceof AdActivity);
        host.tap("Close");
        assertTrue(host.top() instanceof ReportActivity);
        host.tap("back");
        assertEquals("Connected", main.connectButton.getText().toString());
        assertEquals("Connected to United States", main.topMessage.getText().toString());
        // The chronometer counts from the connect time kept in ServerCache, so after 65 more
        // seconds its text shows elapsed minutes and seconds; for example, 65 s gives 00:01:05.
        assertEquals(ServerCache.getInstance().connectTime, main.chronometer.getBase());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(65));
        long seconds = (SystemClock.elapsedRealtime() - main.chronometer.getBase()) / 1000;
        assertTrue(seconds >= 65);
        assertEquals(String.format("00:%02d:%02d", seconds / 60, seconds % 60), main.chronometer.getText().toString());
    }

    @Test
    public void confirmedDisconnectEndsDisconnected() throws Exception {
        // With this data set a connect leads to the report screen without an ad, and back leaves
        // that screen.
        start("stubs/data/noads");
        host.tap("Connect");
        host.tap("back");
        // The button now reads Connected, and tapping it asks for confirmation. OK disconnects and
        // opens the report screen again.
        host.tap("Connected");
        host.tap("OK");
        assertTrue(host.top() instanceof ReportActivity);
        assertEquals("Connect", main.connectButton.getText().toString());
        // 100 is the idle status, the same value the toast test restores before its second tap.
        assertEquals(100, ServerCache.getInstance().connectStatus);
        assertEquals(View.GONE, main.chronometer.getVisibility());
    }

    @Test
    public void unresolvableGatewayEndsInErrorPath() throws Exception {
        File data = folder.newFolder();
        // The only server has an empty host, so the gateway lookup fails. The failure is logged as
        // a FlurryAgent event, and the main screen returns to its Connect state.
        Files.write(new File(data, "servers.json").toPath(),
                "{\"data\":[{\"countryCode\":\"US\",\"host\":\"\",\"password\":\"p\"}]}".getBytes());
        start(data.getPath());
        host.tap("Connect");
        assertTrue(FlurryAgent.events.contains("connect_failed_lookup_failed"));
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("Connect", main.connectButton.getText().toString());
        assertEquals(100, ServerCache.getInstance().connectStatus);
    }

    @Test
    public void connectWithoutConfigOrServerShowsToast() throws Exception {
        start("stubs/data/noads");
        ServerCache cache = ServerCache.getInstance();
        // Status 300 makes the button answer with the loading toast instead of a connect attempt.
        cache.connectStatus = 300;
        host.tap("Connect");
        assertEquals("Loading the configuration, please wait", ShadowToast.getTextOfLatestToast());

        cache.connectStatus = 100;
        // Clearing the list, the best server and the stored response cache leaves nothing to
        // connect to, so the next tap shows the no-server toast and logs connect_server_empty.
        cache.serverList.clear();
        cache.bestServer = null;
        AppPreferences.getInstance().preferences.edit().remove("key_server_response_cache").apply();
        host.tap("Connect");
        assertEquals("No server is available, please try again later", ShadowToast.getTextOfLatestToast());
        assertTrue(FlurryAgent.events.contains("connect_server_empty"));
    }

    @Test
    public void missingVpnConsentShowsNotSupportedDialog() throws Exception {
        start("stubs/data/noads");
        // checkActivities(true) makes starting an intent with no matching activity throw, so the
        // VPN consent screen cannot open and the app shows its not-supported dialog instead.
        shadowOf(host.app).checkActivities(true);
        host.tap("Connect");
        String screen = host.screen(false);
        // screen(false) renders the visible UI as text, with the dialog block listing the title
        // and its view id in brackets followed by the message. Passing the dump as the assertion
        // message prints it if the check fails.
        assertTrue(screen, screen.contains("dialog:\n  \"VPN not supported\" [alertTitle]\n  \"This device does not support VPN apps\""));
        host.tap("OK");
        assertEquals("Connect", main.connectButton.getText().toString());
    }
}
