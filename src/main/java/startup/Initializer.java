package startup;

/**
 * A step run while the app starts.
 */
public interface Initializer {
    void init();
}
