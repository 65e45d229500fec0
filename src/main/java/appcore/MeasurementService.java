/*
 * Groups the measurement service's parts, each created once per service and returned by its
 * accessor.
 */
package appcore;

import android.util.Log;

import com.google.android.gms.measurement.internal.zzac;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The measurement service: whether it is enabled, its logger, event factory and store of
 * conditional user properties.
 */
public final class MeasurementService {
    /**
     * Volatile, so a change made on one thread is seen by readers on others.
     */
    public volatile boolean enabled = true;
    private final Logger logger = new Logger();
    private final EventFactory eventFactory = new EventFactory();
    private final PropertyStore propertyStore = new PropertyStore();

    public boolean isEnabled() {
        return enabled;
    }

    public Logger logger() {
        return logger;
    }

    public EventFactory eventFactory() {
        return eventFactory;
    }

    public PropertyStore propertyStore() {
        return propertyStore;
    }

    public static final class Logger {
        public final Level warning = new Level(Log.WARN);
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            // Every level writes under the tag "Measurement", at its own priority.
            Log.println(priority, "Measurement", message);
        }
    }

    /**
     * Conditional user properties, one per app id and property name.
     */
    public static final class PropertyStore {
        /**
         * Copy-on-write, so a reader can loop over the list while clearProperty removes entries.
         */
        public final List<zzac> properties = new CopyOnWriteArrayList<>();

        public void clearProperty(zzac property) {
            // Removes every entry whose app id matches (two nulls count as equal) and whose
            // property name is equal, so duplicates go together.
            properties.removeIf(stored -> Objects.equals(stored.appId, property.appId) && stored.property.name.equals(property.property.name));
        }
    }
}
