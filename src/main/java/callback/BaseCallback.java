package callback;

/**
 * A callback that hands back a result of type R.
 */
public interface BaseCallback<R> {
}
