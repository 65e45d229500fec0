package functions;

/**
 * A function whose result is of type R.
 */
public interface TypedFunction<R> {
}
