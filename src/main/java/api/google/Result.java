package api.google;

import com.google.android.gms.common.api.Status;

/**
 * Anything that reports an outcome exposes its Status through getStatus().
 */
public interface Result {
    Status getStatus();
}
