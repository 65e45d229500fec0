package app.server;

import com.free.fast.vpn.unblock.secure.proxy.data.bean.ServerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Posted after a new server list: rebuilds ServerCache's per-country map from it. Kind 1 is the
 * only kind the app posts.
 */
public final class CountryMapRebuilder implements Runnable {
    public final int kind;
    public final List<ServerBean> servers;

    public CountryMapRebuilder(int kind, List<ServerBean> servers) {
        this.kind = kind;
        this.servers = servers;
    }

    @Override
    public void run() {
        Map<String, List<ServerBean>> byCountry = ServerCache.getInstance().serversByCountry;
        byCountry.clear();
        for (ServerBean server : servers) {
            List<ServerBean> list = byCountry.get(server.getCountryCode());
            if (list == null) {
                list = new ArrayList<>();
                byCountry.put(server.getCountryCode(), list);
            }
            list.add(server);
        }
    }
}
