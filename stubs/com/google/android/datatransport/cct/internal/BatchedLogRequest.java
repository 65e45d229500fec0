package com.google.android.datatransport.cct.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data-transport library's BatchedLogRequest (outside code): the message the
 * protobuf encoder takes, a batch of log requests.
 */
public final class BatchedLogRequest {
    private final List<Object> logRequests;

    private BatchedLogRequest(List<?> logRequests) {
        this.logRequests = Collections.unmodifiableList(new ArrayList<Object>(logRequests));
    }

    public static BatchedLogRequest create(List<?> logRequests) {
        return new BatchedLogRequest(logRequests);
    }

    public List<Object> getLogRequests() {
        return logRequests;
    }
}
