/*
 * Reads this app's version code and package name through the shared application context.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import common.AppContextHolder;

public final class AppInfo {
    /**
     * The version code from the manifest, 0 when the package cannot be read.
     */
    public static int getVersion() {
        Context context = AppContextHolder.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Returns the package name, not a user-visible label.
     */
    public static String getName() {
        return AppContextHolder.getContext().getPackageName();
    }
}
