/*
 * Uses the same continuation logic as the splash variant, copying a task's result or exception
 * into a ResultSource target. Its cancel role instead schedules a reconnect on a MainActivity when
 * the update dialog is cancelled.
 */
package app.listeners;

import com.free.fast.vpn.unblock.secure.proxy.activity.MainActivity;

import java.util.Objects;

import dialogs.CancelListener;
import logging.AdLog;
import tasks.ResultContinuation;
import tasks.ResultSource;
import tasks.Task;

public final class UpdateTaskListener implements CancelListener, ResultContinuation {
    public final Object target;

    public UpdateTaskListener(Object target) {
        this.target = target;
    }

    @Override
    public final Object then(Task taskResult) {
        ResultSource resultSource = (ResultSource) this.target;
        if (taskResult.isSuccessful()) {
            resultSource.setResult(taskResult.getResult());
        } else {
            Exception exception = taskResult.getException();
            // requireNonNull turns a failure without an exception into a NullPointerException.
            Objects.requireNonNull(exception);
            resultSource.setException(exception);
        }
        return null;
    }

    @Override
    public final void onCancel() {
        MainActivity mainActivity = (MainActivity) this.target;
        AdLog.debug("update cancel");
        mainActivity.scheduleReconnect();
    }
}
