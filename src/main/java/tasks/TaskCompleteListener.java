package tasks;

/**
 * Told once the task has finished.
 */
public interface TaskCompleteListener<T> {
    void onComplete(Task<T> task);
}
