// Stand-in for the ads SDK's loaded ad result (outside code); j marks it as handed on.
package w5;

public final class p01 {
    public boolean j;
}
