// Stand-in for the ads SDK's stream reader factory (outside code).
package w5;

public interface br2 {
    bx1 a(int cookie, zd0 stream, int[] lengths);
}
