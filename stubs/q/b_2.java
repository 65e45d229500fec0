// Stand-in for androidx.collection's ArrayMap (outside code).
package q;

import java.util.HashMap;

/**
 * A plain key-value map.
 */
public class b_2<K, V> extends HashMap<K, V> {
}
