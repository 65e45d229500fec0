package androidx.lifecycle;

import com.free.fast.vpn.unblock.secure.proxy.R;

import common.AppContextHolder;

/**
 * The server-list API urls, from the app's resources.
 */
public final class e0_2 {
    public static String d(int index) {
        return AppContextHolder.getContext().getResources().getStringArray(R.array.api_urls)[index];
    }
}
