package keypath;

import com.airbnb.lottie.model.KeyPathElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A class representing a specific pattern of keys.
 */
public final class KeyPath {
    public final List<String> keys;
    public KeyPathElement resolved;

    public KeyPath(String... keys) {
        // Arrays.asList gives a fixed-size list backed by the varargs array, so add or remove on
        // keys throws here; the copy constructor below makes a resizable ArrayList instead.
        this.keys = Arrays.asList(keys);
    }

    public KeyPath(KeyPath keyPath) {
        this.keys = new ArrayList<>(keyPath.keys);
        resolved = keyPath.resolved;
    }

    /**
     * Returns false once depth has passed the last key. A plain key or "*" resolves only at the
     * last depth, or just before a trailing "**".
     */
    public final boolean fullyResolvesTo(int depth, String key) {
        if (depth >= keys.size()) {
            return false;
        }

        boolean isLastDepth = depth == keys.size() - 1;
        String keyAtDepth = keys.get(depth);

        if (!keyAtDepth.equals("**")) {
            boolean matches = keyAtDepth.equals(key) || keyAtDepth.equals("*");
            // Only resolves on the last key, or on the key before a trailing "**".
            return (isLastDepth || (depth == keys.size() - 2 && keys.get(keys.size() - 1).equals("**"))) && matches;
        }

        // A globstar followed by this key resolves if at most a trailing "**" comes after it.
        if (!isLastDepth && keys.get(depth + 1).equals(key)) {
            return depth == keys.size() - 2
                    || (depth == keys.size() - 3 && keys.get(keys.size() - 1).equals("**"));
        }

        // A trailing "**" resolves any key at its depth.
        if (isLastDepth) {
            return true;
        }

        if (depth + 1 < keys.size() - 1) {
            return false;
        }
        return keys.get(depth + 1).equals(key);
    }

    /**
     * Returns how many path keys the given key consumes. A "__container" key never consumes one.
     * With keys ["**","b"], key "b" at depth 0 returns 2, skipping the globstar and "b".
     */
    public final int incrementDepthBy(int depth, String key) {
        if ("__container".equals(key)) {
            return 0;
        }

        if (!keys.get(depth).equals("**")) {
            // If it isn't a globstar then it is part of the path
            // and should be accounted for.
            return 1;
        }

        // It is a globstar so only increment the depth if the next key
        // is also the current key.
        if (depth == keys.size() - 1) {
            // The last key is a globstar. Don't increment beacuase it doesn't matter.
            return 0;
        }

        if (keys.get(depth + 1).equals(key)) {
            // The next key is the same as this one, so skip both the globstar and the key.
            return 2;
        }

        // Don't increment because the next item isn't the same as the key.
        return 0;
    }

    /**
     * A "__container" key matches at any depth, even past the last key.
     */
    public final boolean matches(int depth, String key) {
        if ("__container".equals(key)) {
            return true;
        }
        if (depth >= keys.size()) {
            return false;
        }
        return keys.get(depth).equals(key) || keys.get(depth).equals("**") || keys.get(depth).equals("*");
    }

    public final boolean propagateToChildren(int depth, String key) {
        if ("__container".equals(key)) {
            return true;
        }
        // Children are visited until the last key is reached, but a globstar keeps matching deeper
        // levels.
        return depth < keys.size() - 1 || keys.get(depth).equals("**");
    }

    @Override
    public String toString() {
        // Only whether resolved is set is printed, not its contents.
        return "KeyPath{" +
                "keys=" + keys +
                ",resolved=" + (resolved != null) +
                '}';
    }
}
