// Stand-in for the Lottie animation library's key path element (outside code).
package com.airbnb.lottie.model;

/**
 * Something in an animation that a KeyPath can resolve to.
 */
public interface KeyPathElement {
}
