/*
 * Holds one shared copy of the server list, a per-country server map and the connection state.
 * getServers fills an empty list from the server response cached in preferences, or from a config
 * value when that is empty. getBestServer sorts that list and keeps its first entry. getCountries
 * turns the per-country map into CountryBean objects ordered by server count, largest first.
 */
package app.server;

import android.os.Handler;
import android.text.TextUtils;

import com.free.fast.vpn.unblock.secure.GoUtils;
import com.free.fast.vpn.unblock.secure.proxy.data.bean.CountryBean;
import com.free.fast.vpn.unblock.secure.proxy.data.bean.ResponseBean;
import com.free.fast.vpn.unblock.secure.proxy.data.bean.ServerBean;

import common.AppContextHolder;
import prefs.AppPreferences;

import config.ConfigStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonUtils;

import logging.AdLog;

import sorting.ServerSorter;

public final class ServerCache {
    public static ServerCache instance;
    public Map<String, List<ServerBean>> serversByCountry = Collections.synchronizedMap(new HashMap());
    public List<ServerBean> serverList = new ArrayList<>();
    public int connectStatus = 100;
    public ServerBean bestServer;
    public long connectTime = 0;
    /**
     * new Handler() binds to the Looper of the thread running the constructor, so the first
     * getInstance call has to happen on a thread that has a Looper.
     */
    public final Handler handler = new Handler();

    // Singleton
    public static ServerCache getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (ServerCache.class) {
                if (instance == null) {
                    instance = new ServerCache();
                }
            }
        }
        return instance;
    }

    /**
     * True only when connectStatus is exactly 500; the default of 100 does not count.
     */
    public static boolean isConnected() {
        return getInstance().connectStatus == 500;
    }

    // Returns the countries built from the per-country map, sorted by server count
    public ArrayList getCountries() {
        ArrayList countries = new ArrayList();
        if (serversByCountry != null) {
            for (Map.Entry<String, List<ServerBean>> entry : serversByCountry.entrySet()) {
                CountryBean bean = new CountryBean();
                bean.setCountryCode(entry.getKey());
                bean.setServerBeans(entry.getValue());
                countries.add(bean);
            }
        }
        // CountryComparator puts the country with the most servers first; an empty map yields an
        // empty list.
        Collections.sort(countries, new CountryComparator());
        return countries;
    }

    // Returns the first server of the sorted list, cached after the first lookup
    public ServerBean getBestServer() {
        // Once found, the best server is reused on later calls even if serverList changes; an
        // empty list leaves it null, so the next call tries again.
        if (bestServer == null) {
            List<ServerBean> servers = getServers();
            if (servers != null && !servers.isEmpty()) {
                ServerSorter.sort(servers);
                bestServer = servers.get(0);
            }
        }
        return bestServer;
    }

    // Returns the server list, filling it from the cache when it is empty
    public List<ServerBean> getServers() {
        // serverList can be reassigned from outside this class, so a null value is replaced before
        // use.
        if (serverList == null) {
            serverList = new ArrayList<>();
        }
        if (serverList.isEmpty()) {
            ArrayList cached = loadCachedServers();
            if (!cached.isEmpty()) {
                serverList.addAll(cached);
            }
        }
        // Returns the field itself, so callers share the cached list and can change it.
        return serverList;
    }

    // Reads the server list from the cached server response
    public static ArrayList loadCachedServers() {
        AdLog.log("get cache server list...");
        ArrayList result = new ArrayList();
        String cachedResponse = AppPreferences.getInstance().preferences.getString("key_server_response_cache", "");
        if (TextUtils.isEmpty(cachedResponse)) {
            // An empty or missing preference falls back to the config value stored under the key
            // sc.
            cachedResponse = ConfigStore.getString("sc");
        }
        if (!TextUtils.isEmpty(cachedResponse)) {
            ResponseBean response = (ResponseBean) JsonUtils.fromJson(ResponseBean.class,
                    GoUtils.c(AppContextHolder.getContext(), cachedResponse));
            // A null parse result or missing data leaves the result empty instead of throwing.
            if (response != null && response.getData() != null) {
                result.addAll(response.getData());
            }
        }
        return result;
    }
}
