package api.google;

import com.google.android.gms.common.api.Status;

/**
 * Anything that reports an outcome exposes its Status through d().
 */
public interface Result {
    Status d();
}
