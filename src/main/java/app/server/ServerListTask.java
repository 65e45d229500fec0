/*
 * Builds the list of servers and measures the delay to each. `call` reads cached servers when
 * `mode` allows it. Otherwise it tries up to four API urls one after another, each on its own
 * thread with a 16 second wait, all sharing one synchronized list that `ApiFetchTask` fills only
 * while it is empty. If every source fails, it falls back to the cache and then throws. The
 * servers found are pinged in parallel by `PingTask`s under a 10 second wait, then handed to
 * `PingResultHandler` and posted to `ServerCache`'s handler for the list and country map updates.
 */
package app.server;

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

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import okio.BufferedSource;

/**
 * Its `call` returns Boolean `true` once the updates are posted and `false` if the ping stage
 * throws; if no servers are found at all, it throws instead.
 */
public final class ServerListTask implements Callable {

    /**
     * Mode 0 reads the cache only while it is valid and 1 always reads it; any other value skips
     * this first read, though the fallback cache read after failed fetches still happens.
     */
    public int mode;

    @Override
    public final Object call() {
        long cacheTime;
        // Synchronized, since a fetch that outlasts its wait still adds from its own thread.
        List servers = Collections.synchronizedList(new ArrayList());
        // -1 marks a cache that was never written; `ApiFetchTask` writes this time together with
        // the raw response.
        long startTime = AppPreferences.getInstance().preferences.getLong("key_server_response_cache_start_time", -1);
        String cache = AppPreferences.getInstance().preferences.getString("key_server_response_cache", "");
        if (startTime == -1) {
            cacheTime = 0;
        } else {
            int timeState = TimeUtils.state;
            // Age in whole hours, taken as an absolute value so a clock set back still yields a
            // positive age; e.g. 7,500,000 ms gives 2, which is under the 3 hour limit.
            cacheTime = Math.abs(System.currentTimeMillis() - startTime) / 3600000;
        }
        AdLog.debug("cacheValid cacheTime = " + cacheTime);
        boolean cacheValid = false;
        try {
            // The result of `GoUtils.c` on the stored text decides validity: an empty result, or
            // an exception thrown here, leaves `cacheValid` false.
            String desRes = GoUtils.c(AppContextHolder.getContext(), cache);
            if (!(TextUtils.isEmpty(desRes) || cacheTime == -1)) {
                // Ages 0 through 2 hours count as valid; at 10,800,000 ms the age becomes 3 and
                // the cache expires.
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
            // An empty cached list leaves `servers` empty, so the fetches below still run.
            List<ServerBean> cached = ServerCache.loadCachedServers();
            if (!cached.isEmpty()) {
                servers.addAll(cached);
            }
        }
        // Try the API urls in turn until one of them returns servers.
        int i = 0;
        // The four identical attempts use `ApiUrls` indexes 0 to 3, and each runs only if the
        // earlier ones left the list empty. A wait that times out moves on without stopping the
        // fetch thread, which may still add servers later.
        if (servers.isEmpty()) {
            CountDownLatch latch = new CountDownLatch(1);
            String apiUrl = ApiUrls.get(i);
            // The latch ends this wait as soon as the fetch finishes, whether it succeeded or
            // failed, instead of always taking the full 16 seconds.
            new Thread(new ApiFetchTask(apiUrl, latch, servers)).start();
            // `i` counts the attempts started; it appears in the exception message if everything
            // fails.
            i++;
            try {
                AdLog.debug("fetch data result = " + latch.await(16000, TimeUnit.MILLISECONDS));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            AdLog.debug(new StringBuilder("server size = ").append(servers.size()).toString());
        }
        if (servers.isEmpty()) {
            CountDownLatch latch = new CountDownLatch(1);
            String apiUrl = ApiUrls.get(i);
            new Thread(new ApiFetchTask(apiUrl, latch, servers)).start();
            i++;
            try {
                AdLog.debug("fetch data result = " + latch.await(16000, TimeUnit.MILLISECONDS));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            AdLog.debug(new StringBuilder("server size = ").append(servers.size()).toString());
        }
        if (servers.isEmpty()) {
            CountDownLatch latch = new CountDownLatch(1);
            String apiUrl = ApiUrls.get(i);
            new Thread(new ApiFetchTask(apiUrl, latch, servers)).start();
            i++;
            try {
                AdLog.debug("fetch data result = " + latch.await(16000, TimeUnit.MILLISECONDS));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            AdLog.debug(new StringBuilder("server size = ").append(servers.size()).toString());
        }
        if (servers.isEmpty()) {
            CountDownLatch latch = new CountDownLatch(1);
            String apiUrl = ApiUrls.get(i);
            new Thread(new ApiFetchTask(apiUrl, latch, servers)).start();
            i++;
            try {
                AdLog.debug("fetch data result = " + latch.await(16000, TimeUnit.MILLISECONDS));
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            AdLog.debug(new StringBuilder("server size = ").append(servers.size()).toString());
        }
        // The check and the add happen under the list lock, so a late fetch adding at this moment
        // cannot interleave with the fallback and leave two copies of the servers.
        synchronized (servers) {
            if (servers.isEmpty()) {
                List<ServerBean> cached = ServerCache.loadCachedServers();
                if (!cached.isEmpty()) {
                    servers.addAll(cached);
                }
            }
        }
        // Reached when the fetches and both cache reads produced nothing; `ServerRefreshTask` gets
        // this exception through its `FutureTask` and reports failure.
        if (servers.isEmpty()) {
            FlurryAgent.logEvent("server_final_invalid");
            throw new IllegalArgumentException("invalid res i = " + i);
        }
        // One thread per server so all pings run at once; the size is at least 1 here, because an
        // empty list threw above.
        ExecutorService executorService = Executors.newFixedThreadPool(servers.size());
        // Each `PingTask` counts down exactly once, so the latch reaches zero when every server
        // has been given a delay.
        CountDownLatch pingLatch = new CountDownLatch(servers.size());
        long start = System.currentTimeMillis();
        Iterator iterator = servers.iterator();
        while (iterator.hasNext()) {
            executorService.submit(new PingTask((ServerBean) iterator.next(), pingLatch));
        }
        // Shutdown lets the submitted pings finish but accepts no new tasks, so the pool threads
        // end once their pings are done.
        executorService.shutdown();
        try {
            // `false` here means some pings were still running after 10 seconds; the code goes on
            // anyway, reading delays those pings may not have set yet.
            boolean pingRes = pingLatch.await(10000, TimeUnit.MILLISECONDS);
            long consumeTime = System.currentTimeMillis() - start;
            Iterator it = servers.iterator();
            int totalCount = 0;
            int availableCount = 0;
            while (it.hasNext()) {
                ServerBean server = (ServerBean) it.next();
                totalCount++;
                // DELAY_TIMEOUT is the delay given to unreachable servers, so available means below
                // it.
                if (server.getDelay() < ServerBean.DELAY_TIMEOUT) {
                    availableCount++;
                }
            }
            AdLog.debug("delay result = " + pingRes + " consume time = " + consumeTime + " totalCount = " + totalCount + " availableCount = " + availableCount);
            // Runs on this thread before the two posts below, so the posted updaters see whatever
            // it changed.
            PingResultHandler.handle(servers);
            ServerCache serverCache = ServerCache.getInstance();
            // Both updates run on `ServerCache`'s handler in the order they are posted: the list
            // first, then the country map.
            serverCache.handler.post(new ServerListUpdater(serverCache, servers));
            ServerCache.getInstance().handler.post(new CountryMapRebuilder(1, servers));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public ServerListTask(int mode) {
        this.mode = mode;
    }

    /**
     * Measures one server's delay with `InetAddress.isReachable`, stores it on the server, then
     * counts down the shared latch.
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
                // An empty host is not pinged and gets a fixed delay of 450.
                this.server.setDelay(450);
            } else {
                try {
                    InetAddress address = InetAddress.getByName(this.server.getHost());
                    // Timing starts after the name lookup, so DNS time is not counted in the
                    // delay.
                    long start = Calendar.getInstance().getTimeInMillis();
                    // A lookup or reachability failure falls to the catch and also gives
                    // DELAY_TIMEOUT.
                    boolean reachable = address.isReachable(1000);
                    long consume = Calendar.getInstance().getTimeInMillis() - start;
                    // A zero elapsed time is treated as unreachable: a reply within the same
                    // millisecond gets `DELAY_TIMEOUT` rather than 0.
                    if (reachable && consume > 0) {
                        this.server.setDelay(consume);
                    } else {
                        this.server.setDelay(ServerBean.DELAY_TIMEOUT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    this.server.setDelay(ServerBean.DELAY_TIMEOUT);
                }
            }
            // This sits outside the `try`, so every path counts down; without it, `call` would
            // wait the full 10 seconds.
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
        /**
         * This is the list shared with `call` and the other fetch tasks; its lock guards the
         * check-then-add below.
         */
        public final List<ServerBean> servers;
        public final String url;

        @Override
        public final void run() {
            try {
                FlurryAgent.logEvent("event_load_api_start");
                int version = AppInfo.getVersion();
                String name = AppInfo.getName();
                // The query is one string that starts with `&`, in the form
                // `&country=..&lang=..&v=..&n=..`.
                String params = "&country=" + CommonUtils.getCountry() + "&lang=" + Locale.getDefault().getLanguage()
                        + "&v=" + version + "&n=" + name;
                AdLog.debug("apiUrl = " + this.url);
                // The result of `GoUtils.e` on the query is sent as the single form field `data`.
                String encryptedParams = GoUtils.e(AppContextHolder.getContext(), params);
                FormBody.Builder formBuilder = new FormBody.Builder();
                formBuilder.add("data", encryptedParams);
                FormBody body = formBuilder.build();

                // The header is the MD5 of the SHA1 of the app name, both hex encoded.
                String headerSource = AppInfo.getName();
                String header = "";
                String sha1;
                // A null or empty name makes `sha1` empty, which skips the MD5 step and leaves
                // `header` empty.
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
                    // `digest` is null here if SHA1 was unavailable.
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

                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(this.url);
                // The hash goes in header `h`, and the request is a POST of the form body.
                requestBuilder.addHeader("h", header);
                requestBuilder.method("POST", body);
                Request request = requestBuilder.build();
                // The call runs synchronously on this fetch thread through `App.httpClient`;
                // network errors throw and end in the `catch` below.
                Response response = new RealCall(App.httpClient, request, false).execute();
                int code = response.code();
                // Only 2xx statuses count as success; any other status closes the body and throws.
                boolean successful = code >= 200 && code <= 299;
                AdLog.debug("code = " + response.code() + " successful = " + successful);
                if (!successful) {
                    CommonUtils.closeFinally(response.body(), null);
                    throw new RuntimeException("response unsuccessfully");
                }
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    throw new RuntimeException("response body is null");
                }
                // The source is closed whether or not reading succeeds; a read error is rethrown
                // after closing.
                BufferedSource source = responseBody.source();
                String result;
                try {
                    result = responseBody.string();
                } catch (Throwable t) {
                    CommonUtils.closeFinally(source, t);
                    throw t;
                }
                CommonUtils.closeFinally(source, null);

                if (TextUtils.isEmpty(result)) {
                    throw new RuntimeException("response body is empty");
                }
                // The body goes through `GoUtils.c` before being parsed as JSON into
                // `ResponseBean`.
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
                // Caching requires a non-empty list, so a response that yields no servers is not
                // stored.
                if (!TextUtils.isEmpty(result) && !this.servers.isEmpty()) {
                    // The response text and its time are written together, so the next `call` can
                    // check the 3 hour age.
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
                // The exception message is sent with the failure event under `error_msg`.
                FlurryAgent.logEvent("event_load_api_failed", map);
            } finally {
                // The countdown runs on success, failure or any exception, so `call`'s wait ends
                // early in every case.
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
