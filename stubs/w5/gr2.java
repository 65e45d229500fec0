// Stand-in for the ads SDK's shared list constants (outside code); j is the empty list.
package w5;

public final class gr2 {
    public static final ax1 j = dw1.o().s();
}
