package tasks;

/**
 * Receives the outcome another task is given.
 */
public interface ResultSource<T> {
    void setResult(T result);

    void setException(Exception exception);
}
