package tasks;

/**
 * Receives the outcome another task is given.
 */
public interface ResultSource {
    void setResult(Object result);

    void setException(Exception exception);
}
