package v4;

import android.content.Context;

/**
 * Stand-in for the ads SDK's request parcel builder (outside code).
 */
public final class u3_2 {
    public static j2_2 a(Context context, j2_2 requestData) {
        return requestData;
    }
}
