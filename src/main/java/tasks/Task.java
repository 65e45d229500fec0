/*
 * Completion happens once: a second setResult, setException or cancel throws
 * IllegalStateException. State is guarded by the task's lock, but listeners run outside it, on the
 * thread that completes or adds them.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A unit of work's outcome: pending until it is given a result, an exception or a cancel, once.
 * Listeners added before then are told on completion, later ones at once.
 */
public class Task<T> implements ResultSource<T> {
    private final List<TaskCompleteListener<T>> listeners = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private T result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        // Canceled and failed tasks also count as complete, so success needs all three checks.
        return complete && !canceled && exception == null;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * The result; a failed task throws its exception wrapped in a TaskExecutionException.
     */
    public synchronized T getResult() {
        // The checks run in this order; a canceled task has no exception, so it always throws
        // CancellationException.
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new TaskExecutionException(exception);
        }
        return result;
    }

    @Override
    public void setResult(T result) {
        complete(result, null, false);
    }

    @Override
    public void setException(Exception exception) {
        complete(null, exception, false);
    }

    public void cancel() {
        complete(null, null, true);
    }

    public void addOnCompleteListener(TaskCompleteListener<T> listener) {
        // The check and the add share the lock, so a listener is either queued before the flag is
        // set or called directly below, never missed.
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    private void complete(T result, Exception exception, boolean canceled) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
        }
        // Runs after leaving the lock; once complete is set, addOnCompleteListener no longer adds
        // to this list.
        for (TaskCompleteListener<T> listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
