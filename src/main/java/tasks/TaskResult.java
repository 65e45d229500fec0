package tasks;

/**
 * The outcome of a finished task.
 */
public interface TaskResult {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
