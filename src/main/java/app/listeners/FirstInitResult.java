/*
 * Holds one immutable firstInit flag as a DataLoader.LocalDataCallback, which FailureRunnable and
 * TaskRunnable read and log.
 */
package app.listeners;

import app.server.DataLoader;

public final class FirstInitResult implements DataLoader.LocalDataCallback {

    public final boolean firstInit;

    public FirstInitResult(boolean firstInit) {
        this.firstInit = firstInit;
    }

}
