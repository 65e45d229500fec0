/*
 * Tests how the ad manager picks ad places from a config, loads ads by trying a place's platforms
 * in turn, caches them and lets them expire. It then drives the whole app through a launcher host
 * to check the splash and home screens with and without ad places. place() and config() write the
 * JSON that the manager parses. The manager and preferences singletons are cleared before each
 * test so that no state crosses tests.
 */
package app.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.free.fast.vpn.unblock.secure.proxy.R;
import com.free.fast.vpn.unblock.secure.proxy.activity.MainActivity;
import com.free.fast.vpn.unblock.secure.proxy.app.App;
import com.free.fast.vpn.unblock.secure.proxy.audience.AppOpenManager;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdPlace;
import com.free.fast.vpn.unblock.secure.proxy.audience.config.AdResponse;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adcache.AdResult;
import json.JsonUtils;
import launcher.Host;
import listener.AdLoadListener;
import prefs.AppPreferences;
import settings.AdSettings;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Host host;
    private AdManager manager;

    @Before
    public void setUp() {
        // Dropping both singletons makes getInstance build a fresh manager.
        AdManager.instance = null;
        AppPreferences.instance = null;
        manager = AdManager.getInstance();
    }

    @After
    public void tearDown() {
        // adEnabled is static and one test turns it off, so it is restored here.
        AdSettings.adEnabled = true;
        if (host != null) host.close();
    }

    private static String place(String id, int enable, String... units) {
        StringBuilder list = new StringBuilder();
        for (String unit : units) {
            // A unit named "off" is written with adEnable 0; every other unit gets 1.
            list.append(list.length() == 0 ? "" : ",").append("{\"adPlatform\":\"admob\",\"adType\":\"native\",\"adUnitId\":\"")
                    .append(unit).append("\",\"adEnable\":").append(unit.equals("off") ? 0 : 1).append('}');
        }
        return "{\"adPlace\":\"" + id + "\",\"adEnable\":" + enable + ",\"adList\":[" + list + "]}";
    }

    private void config(int adEnable, String... places) {
        manager.config = (AdResponse) JsonUtils.fromJson(AdResponse.class,
                "{\"adEnable\":" + adEnable + ",\"adPlaceList\":[" + String.join(",", places) + "]}");
    }

    @Test
    public void findAdPlaceChecksSwitchesAndTakesFirstEnabled() {
        // There is no config yet, so there is no place.
        assertNull(manager.findAdPlace(AdPlace.AD_PLACE_START));
        // The first "start" place is switched off and the second has no units, so the third, with
        // unit "b", is chosen ahead of the fourth.
        config(1, place("start", 0, "a"), place("start", 1), place("start", 1, "b"), place("start", 1, "c"));
        assertEquals("b", manager.findAdPlace(AdPlace.AD_PLACE_START).getFirstAdPlatform().getAdUnitId());
        // No place in the config has this id.
        assertNull(manager.findAdPlace(AdPlace.AD_PLACE_CONN));
        AdSettings.adEnabled = false;
        // The global switch overrides an enabled place.
        assertNull(manager.findAdPlace(AdPlace.AD_PLACE_START));
        AdSettings.adEnabled = true;
        config(0, place("start", 1, "b"));
        // A config whose own adEnable is 0 hides the place.
        assertNull(manager.findAdPlace(AdPlace.AD_PLACE_START));
        config(1);
        // An empty place list gives nothing.
        assertNull(manager.findAdPlace(AdPlace.AD_PLACE_START));
    }

    @Test
    public void loadAdFallsThroughFailingPlatforms() {
        // Home nav tries a disabled unit and an empty id before "ok" loads; report nav has nothing
        // that loads.
        config(1, place("home_nav", 1, "off", "", "ok"), place("report_nav", 1, "", "off"));
        String[] outcome = new String[2];
        manager.loadAd(AdPlace.AD_PLACE_HOME_NAV, listener(outcome, 0));
        manager.loadAd(AdPlace.AD_PLACE_REPORT_NAV, listener(outcome, 1));
        // Idles the main looper so that queued work, including any posted load callbacks, runs
        // before the outcomes are read.
        shadowOf(getMainLooper()).idle();
        assertEquals("loaded", outcome[0]);
        assertEquals("failed", outcome[1]);
        AdResult cached = manager.takeCachedAd(manager.findAdPlace(AdPlace.AD_PLACE_HOME_NAV));
        assertEquals("ok", cached.adUnitId);
        // Taking the cached ad also removes it from the cache.
        assertTrue(manager.cachedAds.isEmpty());
    }

    private static AdLoadListener listener(String[] outcome, int index) {
        return new AdLoadListener() {
            @Override
            public void onLoaded() {
                outcome[index] = "loaded";
            }

            @Override
            public void onFailed() {
                outcome[index] = "failed";
            }
        };
    }

    @Test
    public void validAdIsHandedOutForOneHour() {
        config(1, place("start", 1, "s"));
        InterstitialAd ad = new InterstitialAd("s");
        manager.startAd = ad;
        // 3590 s is under one hour (3600 s), so the ad is still handed out; at 3601 s it is past
        // the limit and null comes back.
        manager.startAdTime = System.currentTimeMillis() - 3590 * 1000L;
        assertSame(ad, manager.getValidAd(AdPlace.AD_PLACE_START));
        manager.startAdTime = System.currentTimeMillis() - 3601 * 1000L;
        assertNull(manager.getValidAd(AdPlace.AD_PLACE_START));
    }

    @Test
    public void splashShowsAppOpenAdThenMain() throws Exception {
        // The host runs the app on the data in this directory.
        host = new Host("stubs/data/default");
        host.launch();
        host.tap("Agree");
        AppOpenManager openAds = ((App) host.app).appOpenManager;
        // After consent, the app-open ad has loaded.
        assertTrue(openAds.isAdAvailable());
        host.tap("relaunch");
        // Relaunching shows the ad over the app and sets the static showing flag.
        assertTrue(host.top() instanceof AdActivity);
        assertTrue(AppOpenManager.showingAd);
        host.tap("Close");
        assertTrue(host.top() instanceof MainActivity);
        // Closing the ad leaves only the main screen on the stack.
        assertEquals(1, host.stack.size());
    }

    @Test
    public void withoutAdPlacesNothingShows() throws Exception {
        host = new Host("stubs/data/noads");
        host.launch();
        host.tap("Agree");
        MainActivity main = (MainActivity) host.top();
        // With no ad places, both ad containers are hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ad_view_container).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.homeNativeAd).getVisibility());
        host.tap("relaunch");
        // Relaunching goes straight to the main screen, with no ad.
        assertTrue(host.top() instanceof MainActivity);
    }
}
