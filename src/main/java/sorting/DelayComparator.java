/*
 * Orders by getDelay ascending; Long.compare avoids the overflow that subtracting two delays could
 * cause.
 */
package sorting;

import java.util.Comparator;

/**
 * Lowest delay first.
 */
public final class DelayComparator implements Comparator<ScoreSource> {
    @Override
    public int compare(ScoreSource a, ScoreSource b) {
        return Long.compare(a.getDelay(), b.getDelay());
    }
}
