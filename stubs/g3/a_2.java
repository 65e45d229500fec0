package g3;

/**
 * Stand-in for a list-adapter library's expandable tree node (outside code).
 */
public abstract class a_2 extends b_2 {
    public boolean isExpanded;
}
