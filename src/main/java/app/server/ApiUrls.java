package app.server;

import com.free.fast.vpn.unblock.secure.proxy.R;

import common.AppContextHolder;

/**
 * The server-list API urls, from the app's resources.
 */
public final class ApiUrls {
    public static String get(int index) {
        return AppContextHolder.getContext().getResources().getStringArray(R.array.api_urls)[index];
    }
}
