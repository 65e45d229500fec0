package appcore;

/**
 * Work of the measurement service that must run on its worker thread, once it is initialized.
 */
public final class MeasurementScope {
    public final MeasurementService service;
    private final Thread worker;
    private volatile boolean initialized;

    public MeasurementScope(MeasurementService service, Thread worker) {
        this.service = service;
        this.worker = worker;
    }

    public void initialize() {
        initialized = true;
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void verifyInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
