/*
 * Adapts an Android Handler to the Executor interface, so executor-based code runs its tasks on
 * that handler's thread.
 */
package app.bundle;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // fails fast on a null runnable
        runnable.getClass();
        // post returns false when the message could not be queued, typically because the looper is
        // exiting.
        if (!this.handler.post(runnable)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}
