// Stand-in for the ads SDK's ad load listener holder (outside code); c is told the name of what loaded.
package w5;

public final class h11 {
    public final a_2 c;

    public h11(a_2 listener) {
        this.c = listener;
    }

    public interface a_2 {
        void c(String name);
    }
}
