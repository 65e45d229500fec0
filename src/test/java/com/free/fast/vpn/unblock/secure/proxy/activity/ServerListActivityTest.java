/*
 * Opens ServerListActivity through launcher.Host by accepting the privacy prompt and tapping the
 * servers entry on the main screen, then checks the list rows, picking a server and the refresh
 * button. The rows must follow ServerCache's servers by descending score, and tapping a country
 * makes that server the best one and connects to it. Refresh shows a toast on success, stops
 * spinning on failure, and asks to disconnect first while a connection is up.
 */
package com.free.fast.vpn.unblock.secure.proxy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.free.fast.vpn.unblock.secure.proxy.R;
import com.free.fast.vpn.unblock.secure.proxy.data.bean.ServerBean;
import com.unlimited.vpn.logic.VpnStateService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.server.ServerCache;
import launcher.Host;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class ServerListActivityTest {
    private Host host;

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * The server list is reached only from the main screen's servers frame, so every test passes
     * through the splash and main screens first.
     */
    private ServerListActivity open(String data) throws Exception {
        host = new Host(data);
        host.launch();
        host.tap("Agree");
        host.tap("frameLayoutMainServers");
        return (ServerListActivity) host.top();
    }

    @Test
    public void listShowsServersBestFirst() throws Exception {
        ServerListActivity list = open("stubs/data/default");
        ViewGroup rows = list.findViewById(R.id.recyclerView);
        List<ServerBean> servers = new ArrayList<>(ServerCache.getInstance().getServers());
        // The expected order is built on a copy sorted by score, highest first, so the cache's own
        // list is left as it was.
        servers.sort((a, b) -> Double.compare(b.getScore(), a.getScore()));
        // The default data set has three servers, and each row's country text has to match the
        // server at the same position.
        assertEquals(3, rows.getChildCount());
        assertEquals("United States", servers.get(0).getCountryName());
        for (int i = 0; i < servers.size(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tv_country);
            assertEquals(servers.get(i).getCountryName(), name.getText().toString());
        }
    }

    @Test
    public void tappedServerBecomesBestAndIsConnected() throws Exception {
        open("stubs/data/default");
        // Tapping the Germany row returns to the main screen with DE as the best server and the
        // VPN state CONNECTED.
        host.tap("Germany");
        MainActivity main = (MainActivity) host.top();
        assertEquals("DE", ServerCache.getInstance().getBestServer().getCountryCode());
        assertEquals("Connected to Germany", main.topMessage.getText().toString());
        assertEquals(VpnStateService.State.CONNECTED, host.vpn.getState());
    }

    @Test
    public void refreshReloadsOrStopsSpinnerOnFailure() throws Exception {
        ServerListActivity list = open("stubs/data/default");
        host.tap("iv_server_refresh");
        assertEquals("Server list refreshed", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // With requests sent to an unreachable address and the stored response removed, the
        // refresh has nothing to load from.
        host.redirect("http://127.0.0.1:1");
        AppPreferences.getInstance().preferences.edit().remove("key_server_response_cache").apply();
        host.tap("iv_server_refresh");
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // On failure no toast appears, and a start time of Long.MIN_VALUE, the value
        // Animation.cancel leaves, shows that the rotation was cancelled rather than left running.
        assertEquals(Long.MIN_VALUE, list.refreshButton.getAnimation().getStartTime());
    }

    @Test
    public void refreshWhileConnectedAsksToDisconnectFirst() throws Exception {
        host = new Host("stubs/data/noads");
        host.launch();
        host.tap("Agree");
        host.tap("Connect");
        // back leaves the report screen that follows a connect, so the list is opened while still
        // connected.
        host.tap("back");
        host.tap("frameLayoutMainServers");
        host.tap("iv_server_refresh");
        assertTrue(host.screen(false).contains("Disconnect the VPN?"));
        // Confirming disconnects first, and only then does the refresh run and report success.
        host.tap("OK");
        assertEquals(VpnStateService.State.DISABLED, host.vpn.getState());
        assertEquals("Server list refreshed", ShadowToast.getTextOfLatestToast());
    }
}
