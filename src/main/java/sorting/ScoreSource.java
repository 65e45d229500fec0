package sorting;

/**
 * Something ranked by its measured delay and its score (higher is better).
 */
public interface ScoreSource {
    long getDelay();

    double getScore();
}
