package collection;

import java.util.LinkedHashMap;

/**
 * A map that keeps its entries in the order they were put.
 */
public final class SafeMap<K, V> extends LinkedHashMap<K, V> {
}
