/*
 * Posted by `ServerRefreshTask` to call the listener's `onSuccess`, and does nothing when no
 * listener was given.
 */
package app.server;

public final class SuccessRunner implements Runnable {
    public final DataLoader.DataLoadListener callback;

    public SuccessRunner(DataLoader.DataLoadListener dataLoadListener) {
        this.callback = dataLoadListener;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.onSuccess();
        }
    }
}
