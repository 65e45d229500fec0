package app.server2;

import android.text.TextUtils;

import app.server.CountryMapRebuilder;
import app.server.ApiUrls;

import com.flurry.android.FlurryAgent;
import com.free.fast.vpn.unblock.secure.GoUtils;
import com.free.fast.vpn.unblock.secure.proxy.app.App;
import com.free.fast.vpn.unblock.secure.proxy.data.bean.ResponseBean;
import com.free.fast.vpn.unblock.secure.proxy.data.bean.ServerBean;

import app.common.CommonUtils;
import app.encode.ByteEncoder;
import json.JsonUtils;
import logging.AdLog;
import app.ping.PingResultHandler;
import app.server.ServerCache;
import app.server.ServerListUpdater;
import app.text.Strings;
import app.util.AppInfo;
import common.AppContextHolder;
import prefs.AppPreferences;
import app.util.TimeUtils;

import java.net.InetAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import ma.n_2;
import ma.p_2;
import ma.t_2;
import ma.v_2;
import ma.x_2;
import ma.z;

import ya.g_2;

/**
 * Builds the server list from the cache, else from up to four API urls in turn, else from the
 * cache again. It then pings every server and hands the list on. Returns true when done and false
 * if the ping wait fails, and throws when no servers were found.
 */
public final class ServerListTask implements Callable {

    public int mode;

    @Override
    public final Object call() {
        long cacheTime;
        // Synchronized, since a fetch that outlasts its wait still adds from its own thread.
        List servers = Collections.synchronizedList(new ArrayList());
        // -1 means no response has been cached yet.
        long startTime = AppPreferences.getInstance().preferences.getLong("key_server_response_cache_start_time", -1);
        String cache = AppPreferences.getInstance().preferences.getString("key_server_response_cache", "");
        if (startTime == -1) {
            cacheTime = 0;
        } else {
            int timeState = TimeUtils.state;
            // Whole hours since the cache was written; abs keeps a clock set backwards from giving
            // a negative age. For example, 10,000,000 ms is 2 hours.
            cacheTime = Math.abs(System.currentTimeMillis() - startTime) / 3600000;
        }
        AdLog.debug(Strings.concat("cacheValid cacheTime = ", cacheTime));
        boolean cacheValid = false;
        try {
            String desRes = GoUtils.c(AppContextHolder.getContext(), cache);
            if (!(TextUtils.isEmpty(desRes) || cacheTime == -1)) {
                // The cache is valid when it decodes to non-empty text and is under 3 hours old; 2
                // h 59 min truncates to 2 and still counts.
                if (cacheTime < 3) {
                    cacheValid = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdLog.debug("cacheValid = " + cacheValid);
        // Mode 0 uses the cached servers only while the cache is valid, mode 1 always does.
        if ((this.mode == 0 && cacheValid) || this.mode == 1) {
            List<ServerBean> servers2 = ServerCache.loadCachedServers();
            if (!servers2.isEmpty()) {
                servers.addAll(servers2);
            }
        }
        // Try the API urls in turn until one of them returns servers.
        int i = 0;
        if (servers.isEmpty()) {
            // Each fetch runs on its own thread, and the wait is capped at 16 s, so four failing
            // urls can take about 64 s.
            CountDownLatch latch = new CountDownLatch(1);
            String apiUrl = ApiUrls.get(i);
            new Thread(new ApiFetchTask(apiUrl, latch, servers)).start();
            // i counts the urls tried and appears in the exception message.
            i++;
            try {
                AdLog.debug("fetch data result = " + latch.await(16000, TimeUnit.MILLISECONDS));
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
            AdLog.debug(new StringBuilder("server size = ").append(servers.size()).toString());
        }
        if (servers.isEmpty()) {
            CountDownLatch latch2 = new CountDownLatch(1);
            String apiUrl2 = ApiUrls.get(i);
            new Thread(new ApiFetchTask(apiUrl2, latch2, servers)).start();
            i++;
            try {
                AdLog.debug("fetch data result = " + latch2.await(16000, TimeUnit.MILLISECONDS));
            } catch (InterruptedException e3) {
                e3.printStackTrace();
            }
            AdLog.debug(new StringBuilder("server size = ").append(servers.size()).toString());
        }
        if (servers.isEmpty()) {
            CountDownLatch latch3 = new CountDownLatch(1);
            String apiUrl3 = ApiUrls.get(i);
            new Thread(new ApiFetchTask(apiUrl3, latch3, servers)).start();
            i++;
            try {
                AdLog.debug("fetch data result = " + latch3.await(16000, TimeUnit.MILLISECONDS));
            } catch (InterruptedException e4) {
                e4.printStackTrace();
            }
            AdLog.debug(new StringBuilder("server size = ").append(servers.size()).toString());
        }
        if (servers.isEmpty()) {
            CountDownLatch latch4 = new CountDownLatch(1);
            String apiUrl4 = ApiUrls.get(i);
            new Thread(new ApiFetchTask(apiUrl4, latch4, servers)).start();
            i++;
            try {
                AdLog.debug("fetch data result = " + latch4.await(16000, TimeUnit.MILLISECONDS));
            } catch (InterruptedException e5) {
                e5.printStackTrace();
            }
            AdLog.debug(new StringBuilder("server size = ").append(servers.size()).toString());
        }
        // Last resort: the cached servers are used even when older than 3 hours, or when the mode
        // skipped them above.
        synchronized (servers) {
            if (servers.isEmpty()) {
                List<ServerBean> servers3 = ServerCache.loadCachedServers();
                if (!servers3.isEmpty()) {
                    servers.addAll(servers3);
                }
            }
        }
        if (servers.isEmpty()) {
            FlurryAgent.logEvent("server_final_invalid");
            throw new IllegalArgumentException(Strings.concat("invalid res i = ", i));
        }
        // One thread per server so all pings run at once. The list is non-empty here, which
        // newFixedThreadPool needs, since it rejects a size of 0.
        ExecutorService executorService = Executors.newFixedThreadPool(servers.size());
        CountDownLatch latch5 = new CountDownLatch(servers.size());
        long start = System.currentTimeMillis();
        Iterator iterator = servers.iterator();
        while (iterator.hasNext()) {
            executorService.submit(new PingTask((ServerBean) iterator.next(), latch5));
        }
        // Submitted pings still finish, but no new tasks are accepted.
        executorService.shutdown();
        try {
            // A false result after 10 s is only logged; servers not yet pinged keep whatever delay
            // they had.
            boolean pingRes = latch5.await(10000, TimeUnit.MILLISECONDS);
            long consumeTime = System.currentTimeMillis() - start;
            Iterator it4 = servers.iterator();
            int totalCount = 0;
            int availableCount = 0;
            while (it4.hasNext()) {
                ServerBean server = (ServerBean) it4.next();
                totalCount++;
                // 1000 is the delay given to unreachable servers, so available means below it.
                if (server.getDelay() < 1000) {
                    availableCount++;
                }
            }
            AdLog.debug("delay result = " + pingRes + " consume time = " + consumeTime + " totalCount = " + totalCount + " availableCount = " + availableCount);
            PingResultHandler.handle(servers);
            ServerCache serverCache = ServerCache.getInstance();
            serverCache.handler.post(new ServerListUpdater(serverCache, servers));
            // Both updates go through the cache's handler and run in the order they are posted.
            ServerCache.getInstance().handler.post(new CountryMapRebuilder(1, servers));
            return true;
        } catch (Exception e6) {
            e6.printStackTrace();
            return false;
        }
    }

    public ServerListTask(int mode) {
        this.mode = mode;
    }

    /**
     * Sets one server's delay in milliseconds. It always counts the latch down, so the waiting
     * call is not held up by a failed ping.
     */
    public static final class PingTask implements Runnable {
        public final CountDownLatch latch;
        public final ServerBean server;

        public PingTask(ServerBean server, CountDownLatch latch) {
            this.server = server;
            this.latch = latch;
        }

        @Override
        public final void run() {
            if (TextUtils.isEmpty(this.server.getHost())) {
                // A server without a host gets a fixed delay of 450.
                this.server.setDelay(450);
            } else {
                try {
                    InetAddress address = InetAddress.getByName(this.server.getHost());
                    long start = Calendar.getInstance().getTimeInMillis();
                    // A lookup or reachability failure falls to the catch and also gives 1000.
                    boolean reachable = address.isReachable(1000);
                    long consume = Calendar.getInstance().getTimeInMillis() - start;
                    // A measured 0 ms is treated as unreachable, so a stored measured delay is at
                    // least 1.
                    if (reachable && consume > 0) {
                        this.server.setDelay(consume);
                    } else {
                        this.server.setDelay(1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.server.setDelay(1000);
                }
            }
            this.latch.countDown();
        }
    }

    /**
     * Posts the encoded query to one API url, adds the decoded servers to the shared list while it
     * is empty and caches the raw response. Errors are logged and swallowed; the latch is counted
     * down in finally, so the caller's wait ends either way.
     */
    public static final class ApiFetchTask implements Runnable {
        public final CountDownLatch latch;
        public final List<ServerBean> servers;
        public final String url;

        @Override
        public final void run() {
            try {
                FlurryAgent.logEvent("event_load_api_start");
                int version = AppInfo.getVersion();
                String name = AppInfo.getName();
                String params = "&country=" + CommonUtils.getCountry() + "&lang=" + Locale.getDefault().getLanguage()
                        + "&v=" + version + "&n=" + name;
                AdLog.debug("apiUrl = " + this.url);
                String encryptedParams = GoUtils.e(AppContextHolder.getContext(), params);
                n_2.a_2 formBuilder = new n_2.a_2();
                formBuilder.a(encryptedParams);
                n_2 body = new n_2(formBuilder.a, formBuilder.b);

                // The header is the MD5 of the SHA1 of the app name, both hex encoded.
                String headerSource = AppInfo.getName();
                String header = "";
                String sha1;
                // With no app name the header stays empty and no digest is taken.
                if (headerSource != null && headerSource.length() != 0) {
                    byte[] bytes = headerSource.getBytes();
                    byte[] digest;
                    if (bytes != null && bytes.length > 0) {
                        try {
                            MessageDigest instance = MessageDigest.getInstance("SHA1");
                            instance.update(bytes);
                            digest = instance.digest();
                        } catch (NoSuchAlgorithmException e2) {
                            e2.printStackTrace();
                            digest = null;
                        }
                    } else {
                        digest = null;
                    }
                    sha1 = ByteEncoder.encode(digest);
                } else {
                    sha1 = "";
                }
                if (sha1.length() != 0) {
                    byte[] bytes = sha1.getBytes();
                    byte[] digest;
                    if (bytes != null && bytes.length > 0) {
                        try {
                            MessageDigest instance = MessageDigest.getInstance("MD5");
                            instance.update(bytes);
                            digest = instance.digest();
                        } catch (NoSuchAlgorithmException e2) {
                            e2.printStackTrace();
                            digest = null;
                        }
                    } else {
                        digest = null;
                    }
                    header = ByteEncoder.encode(digest);
                }
                AdLog.debug("header = " + header);

                v_2.a_2 requestBuilder = new v_2.a_2();
                requestBuilder.d(this.url);
                p_2.a_2 headers = requestBuilder.c;
                p_2.b_2.a("h");
                p_2.b_2.b(header, "h");
                headers.a("h", header);
                requestBuilder.c("POST", body);
                v_2 request = requestBuilder.a();
                t_2 client = App.httpClient;
                x_2 response = new qa.e_2(client, request, false).c();
                int code = response.d;
                // Any 2xx status counts as success.
                boolean successful = code >= 200 && code <= 299;
                AdLog.debug("code = " + response.d + " successful = " + successful);
                if (!successful) {
                    CommonUtils.closeFinally(response.g, null);
                    throw new RuntimeException("response unsuccessfully");
                }
                z responseBody = response.g;
                if (responseBody == null) {
                    throw new RuntimeException("response body is null");
                }
                g_2 source = responseBody.o();
                String result;
                // The source is closed on both paths; on failure the original error is passed to
                // the close and then rethrown.
                try {
                    result = source.N(na.c_2.p(source, responseBody.a()));
                } catch (Throwable t) {
                    CommonUtils.closeFinally(source, t);
                    throw t;
                }
                CommonUtils.closeFinally(source, null);

                if (TextUtils.isEmpty(result)) {
                    throw new RuntimeException("response body is empty");
                }
                // The still-encoded text is what gets cached, and call() decodes the cache with
                // the same GoUtils.c.
                String json = GoUtils.c(AppContextHolder.getContext(), result);
                AdLog.verbose(json);
                ResponseBean responseBean = (ResponseBean) JsonUtils.fromJson(ResponseBean.class, json);
                // Servers are added only to an empty list, in one step under its lock: an answer
                // that comes after the caller moved on adds no second copy, nor a server to a list
                // being pinged.
                synchronized (this.servers) {
                    if (responseBean != null && responseBean.getData() != null && this.servers.isEmpty()) {
                        this.servers.addAll(responseBean.getData());
                    }
                }
                // A response is cached only when the list holds servers, and the new timestamp
                // restarts the 3-hour window.
                if (!TextUtils.isEmpty(result) && !this.servers.isEmpty()) {
                    AppPreferences.getInstance().preferences.edit().putString("key_server_response_cache", result).apply();
                    AppPreferences prefs = AppPreferences.getInstance();
                    long currentTimeMillis = System.currentTimeMillis();
                    prefs.preferences.edit().putLong("key_server_response_cache_start_time", currentTimeMillis).apply();
                }
                FlurryAgent.logEvent("event_load_api_success");
            } catch (Exception e) {
                e.printStackTrace();
                HashMap<String, String> map = new HashMap<>();
                map.put("error_msg", e.getMessage());
                FlurryAgent.logEvent("event_load_api_failed", map);
            } finally {
                this.latch.countDown();
            }
        }

        public ApiFetchTask(String url, CountDownLatch latch, List servers) {
            this.latch = latch;
            this.servers = servers;
            this.url = url;
        }
    }
}
