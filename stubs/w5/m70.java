package w5;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ads SDK's background executor (outside code).
 */
public final class m70 {
    public static final Executor b = Executors.newSingleThreadExecutor();
}
