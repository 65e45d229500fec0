/*
 * Runs a `ServerListTask` on its own thread and reports the outcome to a listener on
 * `DataLoader`'s handler. Only a `true` result leads to `SuccessRunner`; a `false` result, a
 * timeout or an exception from the task all lead to `FailureRunner`.
 */
package app.server;

import logging.AdLog;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class ServerRefreshTask implements Runnable {
    public final DataLoader.DataLoadListener callback;
    public final boolean useCache;

    public ServerRefreshTask(boolean useCache, DataLoader.DataLoadListener dataLoadListener) {
        this.useCache = useCache;
        this.callback = dataLoadListener;
    }

    @Override
    public final void run() {
        // useCache gives mode 0, which uses a valid cache; otherwise mode 2 skips the
        // first cache read.
        int mode = this.useCache ? 0 : 2;
        FutureTask futureTask = new FutureTask(new ServerListTask(mode));
        new Thread(futureTask).start();
        try {
            // `get` wraps the task's exception in `ExecutionException`, and throws
            // `TimeoutException` after 40 seconds without cancelling the task; both go to the
            // `catch`.
            Boolean res = (Boolean) futureTask.get(40000, TimeUnit.MILLISECONDS);
            AdLog.debug("refresh online result = " + res);
            if (res) {
                DataLoader.handler.post(new SuccessRunner(this.callback));
                return;
            }
            // Throwing sends a `false` result down the same failure path as exceptions.
            throw new RuntimeException("load online data failed");
        } catch (Exception e) {
            e.printStackTrace();
            DataLoader.handler.post(new FailureRunner(this.callback));
        }
    }
}
