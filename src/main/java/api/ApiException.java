/*
 * The message is the status code, a colon, then the status message. For code 7 with no message, it
 * is "7: ".
 */
package api;

import com.google.android.gms.common.api.Status;

/**
 * A failed API call, carrying its Status.
 */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }
}
