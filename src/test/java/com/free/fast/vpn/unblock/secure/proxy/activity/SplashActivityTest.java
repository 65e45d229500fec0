/*
 * Launches SplashActivity through launcher.Host with different data folders and checks the
 * first-run privacy screen, what Agree and Close do, and the update popup driven by the fetched
 * config. The host's activity stack and screen text show where the app ended up. relaunch starts
 * the app again with the stored preferences kept.
 */
package com.free.fast.vpn.unblock.secure.proxy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.free.fast.vpn.unblock.secure.proxy.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import launcher.Host;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private Host host;

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void firstLaunchShowsPrivacyText() throws Exception {
        host = new Host("stubs/data/default");
        SplashActivity splash = (SplashActivity) host.launch();
        String text = ((TextView) splash.findViewById(R.id.tvPrivacyText)).getText().toString();
        assertTrue(text.startsWith("This app provides a VPN connection."));
        // On a first launch the privacy layout is visible and the loading layout is not.
        assertTrue(splash.privacyLayout.isShown());
        assertFalse(splash.loadingLayout.isShown());
    }

    @Test
    public void agreeLeadsToMainAndIsRemembered() throws Exception {
        host = new Host("stubs/data/noads");
        host.launch();
        host.tap("Agree");
        assertTrue(host.top() instanceof MainActivity);
        // The splash finishes after Agree, leaving only MainActivity on the stack.
        assertEquals(1, host.stack.size());
        host.tap("relaunch");
        assertTrue(host.top() instanceof MainActivity);
        // After a relaunch the main screen shows no privacy text, so the agreement was stored.
        assertTrue(host.screen(false).indexOf("Privacy") < 0);
    }

    @Test
    public void closeFinishesTheSplash() throws Exception {
        host = new Host("stubs/data/default");
        host.launch();
        host.tap("Close");
        // Close finishes the splash without opening anything else, so the stack ends empty.
        assertTrue(host.stack.isEmpty());
    }

    @Test
    public void updateConfigShowsUpdatePopup() throws Exception {
        host = new Host("stubs/data/update");
        host.launch();
        // Right after Agree the popup shows only when the ad config comes before the server list;
        // from the next start on, the fetched config is at hand.
        host.tap("Agree");
        host.tap("relaunch");
        assertTrue(host.top() instanceof SplashActivity);
        assertTrue(host.screen(false).contains("A new version is ready"));
        // Cancel dismisses the popup, and the app continues to the main screen.
        host.tap("Cancel");
        assertTrue(host.top() instanceof MainActivity);

        host.tap("relaunch");
        // On the next start, Update sends the store page for this package as the latest external
        // intent.
        host.tap("Update");
        Intent store = host.external.get(host.external.size() - 1);
        assertEquals("market://details?id=" + host.app.getPackageName(), store.getDataString());
    }
}
