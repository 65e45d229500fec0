package tasks;

/**
 * Wraps the exception a failed task ended with, thrown where its result was asked for.
 */
public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
