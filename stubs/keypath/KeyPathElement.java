// Stand-in for the Lottie animation library's key path element (outside code).
package keypath;

/**
 * Something in an animation that a KeyPath can resolve to.
 */
public interface KeyPathElement {
}
