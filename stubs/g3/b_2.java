package g3;

import java.util.List;

/**
 * Stand-in for a list-adapter library's tree node (outside code): a node and its children.
 */
public abstract class b_2 {
    public abstract List<b_2> getChildNode();
}
