// Stand-in for the ads SDK's immutable list (outside code); o starts a builder.
package w5;

public abstract class dw1 extends ax1 {
    public static aw1 o() {
        return new aw1();
    }
}
