package app.server;

/**
 * Calls onFailed on the listener and does nothing when it is null.
 */
public final class FailureRunner implements Runnable {
    public final DataLoader.DataLoadListener callback;

    public FailureRunner(DataLoader.DataLoadListener dataLoadListener) {
        this.callback = dataLoadListener;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.onFailed();
        }
    }
}
