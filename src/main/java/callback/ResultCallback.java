/*
 * Combines BaseCallback and TypedFunction for one result type R and adds nothing of its own.
 */
package callback;

import functions.TypedFunction;

public interface ResultCallback<R> extends BaseCallback<R>, TypedFunction<R> {
}
