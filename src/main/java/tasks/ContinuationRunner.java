package tasks;

import java.util.concurrent.Executor;

import apiclient.TaskRunner;

/**
 * Once the task it listens to finishes, runs the continuation on the executor and puts what it
 * gives into resultTask.
 */
public final class ContinuationRunner<T> implements TaskCompleteListener<T> {
    public final Executor executor;
    public final ResultContinuation continuation;
    public final Task<Object> resultTask = new Task<>();

    public ContinuationRunner(Executor executor, ResultContinuation continuation) {
        this.executor = executor;
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task<T> task) {
        executor.execute(new TaskRunner(this, task, 0));
    }
}
