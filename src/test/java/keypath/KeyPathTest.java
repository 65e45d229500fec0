/*
 * Checks how KeyPath matches a key path against the names found at each depth of a tree. A literal
 * key matches only its own name, * matches any single name, ** spans any number of levels, and
 * __container matches even past the end of the path. incrementDepthBy reports how far a name
 * advances through the path, and fullyResolvesTo reports whether a name at a given depth completes
 * it.
 */
package keypath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class KeyPathTest {

    @Test
    public void matchesNamesWithWildcardsAndContainers() {
        KeyPath path = new KeyPath("a", "*", "**");
        assertTrue(path.matches(0, "a"));
        assertFalse(path.matches(0, "b"));
        assertTrue(path.matches(1, "any"));
        assertTrue(path.matches(2, "any"));
        // Depth 3 lies past the three keys, so an ordinary name no longer matches there.
        assertFalse(path.matches(3, "any"));
        assertTrue(path.matches(3, "__container"));
        // Wildcard keys pass matching on to children, while the last literal key of a plain path
        // does so only for __container.
        assertTrue(path.propagateToChildren(1, "any"));
        assertTrue(path.propagateToChildren(2, "any"));
        KeyPath plain = new KeyPath("a", "b");
        assertFalse(plain.propagateToChildren(1, "b"));
        assertTrue(plain.propagateToChildren(1, "__container"));
    }

    @Test
    public void incrementsDepthPastMatchedKeys() {
        KeyPath path = new KeyPath("**", "b", "**");
        // For the path ** then b at depth 0, the name b matches the key after **, so the depth
        // moves by 2. An unmatched name x stays inside ** and moves by 0, and at depth 1 b matches
        // its own key and moves by 1.
        assertEquals(2, path.incrementDepthBy(0, "b"));
        assertEquals(0, path.incrementDepthBy(0, "x"));
        assertEquals(1, path.incrementDepthBy(1, "b"));
        assertEquals(0, path.incrementDepthBy(2, "x"));
        assertEquals(0, path.incrementDepthBy(1, "__container"));
    }

    @Test
    public void fullyResolvesOnlyAtTheEnd() {
        KeyPath plain = new KeyPath("a", "*");
        // Matching a at depth 0 still leaves * to resolve, so only a name at depth 1, the last
        // key, resolves the path; depth 2 is past it.
        assertFalse(plain.fullyResolvesTo(0, "a"));
        assertTrue(plain.fullyResolvesTo(1, "any"));
        assertFalse(plain.fullyResolvesTo(2, "any"));
        assertFalse(new KeyPath("a", "b").fullyResolvesTo(1, "c"));
        KeyPath trailing = new KeyPath("a", "**");
        // A trailing ** counts as resolved as soon as the key before it matches.
        assertTrue(trailing.fullyResolvesTo(0, "a"));
        assertTrue(trailing.fullyResolvesTo(1, "any"));
        assertTrue(new KeyPath("**", "b").fullyResolvesTo(0, "b"));
        assertTrue(new KeyPath("**", "b", "**").fullyResolvesTo(0, "b"));
        KeyPath deeper = new KeyPath("**", "b", "c");
        // After ** and b, c still has to match, so b alone does not resolve this path.
        assertFalse(deeper.fullyResolvesTo(0, "b"));
        assertFalse(deeper.fullyResolvesTo(0, "x"));
    }
}
