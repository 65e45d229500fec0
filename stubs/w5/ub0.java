// Stand-in for the ads SDK's build constants (outside code); v is its version.
package w5;

public final class ub0 {
    public static int v = 1;
}
