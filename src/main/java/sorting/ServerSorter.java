package sorting;

import java.util.Collections;
import java.util.List;

public final class ServerSorter {
    /**
     * Sorts in place, highest score first; a null list is left alone.
     */
    public static void sort(List<? extends ScoreSource> list) {
        if (list != null) {
            Collections.sort(list, (a, b) -> Double.compare(b.getScore(), a.getScore()));
        }
    }
}
