package g4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data-transport library's BatchedLogRequest (outside code): the message the
 * protobuf encoder takes, a batch of log requests.
 */
public final class a_2 {
    public final List<Object> a;

    public a_2(List<?> logRequests) {
        this.a = Collections.unmodifiableList(new ArrayList<Object>(logRequests));
    }
}
