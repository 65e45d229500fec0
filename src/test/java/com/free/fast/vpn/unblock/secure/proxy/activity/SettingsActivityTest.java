/*
 * Walks the settings and report screens through launcher.Host and checks the intents they send
 * out. Intents meant for other apps are recorded in host.external, and lastExternal reads the most
 * recent one; in-app screens are checked by the activity on top of the host's stack. The tests
 * cover share, feedback, help and close, the background dialog that depends on the manufacturer,
 * and the report screen's rate-us and close actions.
 */
package com.free.fast.vpn.unblock.secure.proxy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import launcher.Host;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private Host host;

    @After
    public void tearDown() {
        host.close();
    }

    private void start() throws Exception {
        host = new Host("stubs/data/noads");
        host.launch();
        host.tap("Agree");
    }

    /**
     * The list must be non-empty, because index -1 throws IndexOutOfBoundsException.
     */
    private Intent lastExternal() {
        return host.external.get(host.external.size() - 1);
    }

    @Test
    public void settingsEntriesStartTheirScreens() throws Exception {
        start();
        host.tap("Settings");
        assertTrue(host.top() instanceof SettingsActivity);
        host.tap("Share");
        assertEquals(Intent.ACTION_SEND, lastExternal().getAction());
        assertEquals("text/plain", lastExternal().getType());
        // The shared text ends with a store details query for the app's own package id.
        assertTrue(lastExternal().getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + host.app.getPackageName()));
        host.tap("Feedback");
        // Feedback wraps an email intent typed message/rfc822 in a chooser, so the inner intent is
        // read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, lastExternal().getAction());
        Intent email = lastExternal().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        host.tap("Help");
        assertTrue(host.top() instanceof HelpActivity);
        host.tap("iv_help_back");
        assertTrue(host.top() instanceof SettingsActivity);
        host.tap("iv_settings_close");
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void backgroundDialogOnlyOnHuawei() throws Exception {
        start();
        host.tap("Settings");
        // The manufacturer is changed between taps on the same screen. The first value shows no
        // dialog, while the second shows the dialog, and Allow then opens that maker's system
        // manager package.
        ShadowBuild.setManufacturer("Google");
        host.tap("Run in background");
        assertFalse(host.screen(false).contains("dialog:"));
        ShadowBuild.setManufacturer("HUAWEI");
        host.tap("Run in background");
        assertTrue(host.screen(false).contains("Let app always run in background?"));
        host.tap("Allow");
        assertEquals("com.huawei.systemmanager", lastExternal().getComponent().getPackageName());
    }

    @Test
    public void reportRateUsAndClose() throws Exception {
        start();
        // With this data set a connect goes straight to the report screen.
        host.tap("Connect");
        assertTrue(host.top() instanceof ReportActivity);
        // Rate us stores key_rate_us as true, opens the market: uri for this package and returns
        // to the main screen.
        host.tap("Rate us");
        assertTrue(AppPreferences.getInstance().preferences.getBoolean("key_rate_us", false));
        assertEquals("market://details?id=" + host.app.getPackageName(), lastExternal().getDataString());
        assertTrue(host.top() instanceof MainActivity);
        // Disconnecting from the main screen opens the report screen again, and this time it is
        // left through its close icon.
        host.tap("Connected");
        host.tap("OK");
        assertTrue(host.top() instanceof ReportActivity);
        host.tap("iv_report_close");
        assertTrue(host.top() instanceof MainActivity);
    }
}
