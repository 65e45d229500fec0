package tasks;

/**
 * Runs after a task has finished, with its outcome.
 */
public interface ResultContinuation {
    Object then(Task<?> task) throws Exception;
}
