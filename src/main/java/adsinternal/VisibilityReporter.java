package adsinternal;

/**
 * Reports the visibility state of an ad's view to its logger under the ad's id.
 */
public final class VisibilityReporter {
    public final AdViewState viewState;
    public final Logger logger;
    public final Config config;

    public VisibilityReporter(AdViewState viewState, Logger logger, Config config) {
        this.viewState = viewState;
        this.logger = logger;
        this.config = config;
    }

    public interface Logger {
        void report(String adId, String state, boolean attached);
    }

    public static final class Config {
        public final String id;

        public Config(String id) {
            this.id = id;
        }
    }
}
