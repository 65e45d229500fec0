// Stand-in for the ads SDK's immutable collection (outside code).
package w5;

import java.util.AbstractList;

public abstract class ax1 extends AbstractList<Object> {
}
