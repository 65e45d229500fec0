// Stand-in for the Lottie animation library's scale value (outside code).
package s2;

/** A scale along x and along y. */
public final class c_2 {
  public final float x;
  public final float y;

  public c_2(float x, float y) {
    this.x = x;
    this.y = y;
  }
}
