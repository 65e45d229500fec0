// Stand-in for the Lottie animation library's value parser (outside code).
package v2;

/** Reads one value from JSON; lengths are multiplied by scale. */
public interface a0_2 {
  Object e(w2.c_2 reader, float scale) throws w2.b_2;
}
