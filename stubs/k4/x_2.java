package k4;

/**
 * Stand-in for the data-transport library's SQLite event store (outside code): its clock and its
 * database-function type.
 */
public final class x_2 {
    /**
     * The store's wall clock.
     */
    public final Clock b;

    public x_2(Clock clock) {
        this.b = clock;
    }

    public interface Clock {
        long a();
    }

    /**
     * A function run against the store's database.
     */
    public interface a_2 {
        Object apply(Object o);
    }
}
