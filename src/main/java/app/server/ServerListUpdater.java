/*
 * A Runnable that, when run, points the given ServerCache's serverList at the list passed to its
 * constructor.
 */
package app.server;

import java.util.List;

public final class ServerListUpdater implements Runnable {
    public final ServerCache cache;
    public final List servers;

    public ServerListUpdater(ServerCache cache, List servers) {
        this.cache = cache;
        this.servers = servers;
    }

    @Override
    public void run() {
        cache.serverList = servers;  // serverList field in ServerCache
    }
}
