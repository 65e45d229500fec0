// Stand-in for the Lottie animation library's size value (outside code).
package y2;

/** A width and a height. */
public final class d_2 {
  public final float width;
  public final float height;

  public d_2(float width, float height) {
    this.width = width;
    this.height = height;
  }
}
