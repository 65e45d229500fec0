package app.ping;

import java.util.List;

import sorting.ServerSorter;

public final class PingResultHandler {
    /**
     * Puts the pinged servers in best-first order before they are handed to the cache.
     */
    public static void handle(List servers) {
        ServerSorter.sort(servers);
    }
}
