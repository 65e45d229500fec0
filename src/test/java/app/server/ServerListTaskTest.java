/*
 * Drives the server-list refresh end to end under Robolectric through launcher.Host, which either
 * serves a servers.json file from a temporary folder or is pointed at an unreachable address.
 * refresh runs ServerRefreshTask on its own thread and pumps the main looper until the listener
 * reports success or failure. The tests then check ServerCache's sorted list, its country grouping
 * and the encoded response cache in AppPreferences. The last test runs two ApiFetchTask instances
 * directly against one shared list.
 */
package app.server;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.free.fast.vpn.unblock.secure.GoUtils;
import com.free.fast.vpn.unblock.secure.proxy.data.bean.CountryBean;
import com.free.fast.vpn.unblock.secure.proxy.data.bean.ServerBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import launcher.Host;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class ServerListTaskTest {
    /**
     * Three servers with empty hosts, two in US and one in DE, carry loads 60, 30 and 10, so
     * sorting by load reverses their order.
     */
    private static final String SERVERS = "{\"data\":["
            + "{\"countryCode\":\"US\",\"host\":\"\",\"password\":\"p\",\"load\":60},"
            + "{\"countryCode\":\"DE\",\"host\":\"\",\"password\":\"p\",\"load\":30},"
            + "{\"countryCode\":\"US\",\"host\":\"\",\"password\":\"p\",\"load\":10}]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Host host;

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Refreshes from a stand-in server serving servers, or from a dead one when servers is null,
     * with cache (if any) stored four hours ago.
     */
    private String refresh(String servers, String cache) throws Exception {
        // Each call gets a fresh folder, so a file written by one test is never served in another,
        // and with servers null no servers.json exists at all.
        File data = folder.newFolder();
        if (servers != null) Files.write(new File(data, "servers.json").toPath(), servers.getBytes());
        host = new Host(data.getPath());
        // Requests go to loopback port 1 so that the fetch fails and the refresh has to fall back
        // on the cache.
        if (servers == null) host.redirect("http://127.0.0.1:1");
        if (cache != null) {
            // The cache is stored in the form GoUtils.e produces and dated 4 * 3600000 =
            // 14,400,000 ms in the past, which makes it old but still usable as a fallback.
            AppPreferences.getInstance().preferences.edit()
                    .putString("key_server_response_cache", GoUtils.e(host.app, cache))
                    .putLong("key_server_response_cache_start_time", System.currentTimeMillis() - 4 * 3600000L).apply();
        }
        ServerCache.getInstance();
        // A one-element array lets the anonymous listener record the outcome, because a captured
        // local must be effectively final.
        String[] outcome = new String[1];
        new Thread(new ServerRefreshTask(true, new DataLoader.DataLoadListener() {
            @Override
            public void onSuccess() {
                outcome[0] = "success";
            }

            @Override
            public void onFailed() {
                outcome[0] = "failed";
            }
        })).start();
        // Each of up to 2000 rounds advances the main looper by 100 ms of fake time and sleeps 20
        // ms of real time, so both the worker and the main-thread callbacks make progress. That
        // allows roughly 40 s of sleep before null is returned.
        for (int i = 0; i < 2000 && outcome[0] == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return outcome[0];
    }

    /**
     * The servers' loads in list order; without hosts every ping delay is the same, so load ranks.
     */
    private static String loads(List<ServerBean> servers) {
        StringBuilder sb = new StringBuilder();
        // Every load is followed by a space and the trailing one is trimmed, so three loads read
        // as "10 30 60".
        for (ServerBean server : servers) sb.append(server.getLoad()).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void fetchedListLandsSortedAndCached() throws Exception {
        assertEquals("success", refresh(SERVERS, null));
        ServerCache cache = ServerCache.getInstance();
        // Loads 60, 30 and 10 come back as 10 30 60, so the lowest load ranks first and becomes
        // the best server.
        assertEquals("10 30 60", loads(cache.serverList));
        assertEquals(10, cache.getBestServer().getLoad());
        List<CountryBean> countries = cache.getCountries();
        // US holds two of the three servers and heads the country list.
        assertEquals("US", countries.get(0).getCountryCode());
        assertEquals(2, countries.get(0).getServerCount());
        String cached = AppPreferences.getInstance().preferences.getString("key_server_response_cache", "");
        // GoUtils.c reverses the encoding, and the decoded cache has to equal the raw response
        // exactly.
        assertEquals(SERVERS, GoUtils.c(host.app, cached));
    }

    @Test
    public void deadServerFallsBackToStaleCache() throws Exception {
        // With no file and an unreachable address, success can come only from the four-hour-old
        // cache, whose servers still have to be sorted the same way.
        assertEquals("success", refresh(null, SERVERS));
        assertEquals("10 30 60", loads(ServerCache.getInstance().serverList));
    }

    @Test
    public void emptyAnswerWithoutCacheFails() throws Exception {
        // An empty response body with no cache counts as failure and leaves the cache with no
        // servers.
        assertEquals("failed", refresh("", null));
        assertEquals(0, ServerCache.getInstance().getServers().size());
    }

    @Test
    public void lateAnswerAddsNoSecondCopy() throws Exception {
        File data = folder.newFolder();
        Files.write(new File(data, "servers.json").toPath(), SERVERS.getBytes());
        host = new Host(data.getPath());
        // The first url answers after its wait ended, while the second url's answer lands too.
        List<ServerBean> servers = new ArrayList<>();
        // Both fetches read the same file into one shared list, yet only three loads appear, still
        // in response order 60 30 10, so one of the two answers adds nothing.
        new ServerListTask.ApiFetchTask(ApiUrls.get(0), new CountDownLatch(1), servers).run();
        new ServerListTask.ApiFetchTask(ApiUrls.get(1), new CountDownLatch(1), servers).run();
        assertEquals("60 30 10", loads(servers));
    }
}
