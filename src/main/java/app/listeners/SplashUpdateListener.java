/*
 * Serves two roles with one untyped target. As a task continuation it copies a finished task's
 * outcome into a ResultSource. As the splash update dialog's confirm handler it opens the store
 * for a SplashActivity. Each role needs a target of its own type.
 */
package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.activity.SplashActivity;

import java.util.Objects;

import dialogs.ConfirmListener;
import logging.AdLog;
import tasks.ResultContinuation;
import tasks.ResultSource;
import tasks.Task;
import update.UpdateHelper;

public final class SplashUpdateListener implements ConfirmListener, ResultContinuation {
    public final Object target;

    public SplashUpdateListener(Object target) {
        this.target = target;
    }

    @Override
    public final Object then(Task taskResult) {
        ResultSource resultSource = (ResultSource) this.target;
        if (taskResult.isSuccessful()) {
            resultSource.setResult(taskResult.getResult());
        } else {
            Exception exception = taskResult.getException();
            // A failed task that has no exception throws NullPointerException here instead of
            // passing null on.
            Objects.requireNonNull(exception);
            resultSource.setException(exception);
        }
        return null;
    }

    @Override
    public final void onConfirm() {
        SplashActivity splashActivity = (SplashActivity) this.target;
        AdLog.debug("update confirm");
        UpdateHelper.openStore(splashActivity);
    }
}
