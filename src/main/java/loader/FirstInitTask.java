package loader;

import app.listeners.FailureRunnable;
import app.listeners.TaskRunnable;
import app.server.ServerCache;
import app.server.DataLoader;

/**
 * After a failed online load: checks for a stored server response, which ServerCache.getServers
 * falls back to, and tells the callback on the main thread (TaskRunnable when there is one,
 * FailureRunnable when nothing is stored).
 */
public final class FirstInitTask implements Runnable {
    public final DataLoader.LocalDataCallback callback;

    public FirstInitTask(DataLoader.LocalDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean hasLocal = !ServerCache.loadCachedServers().isEmpty();
        DataLoader.handler.post(hasLocal ? new TaskRunnable(1, callback) : new FailureRunnable(1, callback));
    }
}
