/*
 * Declares static native methods that each take a Context, most also a String, and return a
 * String; the static block loads the native library GoUtils once, when the class is initialized,
 * and @Keep stops code shrinking from removing the class.
 */
package com.free.fast.vpn.unblock.secure;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class GoUtils {

    static {
        // If the library cannot be found, loadLibrary throws UnsatisfiedLinkError and the class
        // fails to initialize.
        System.loadLibrary("GoUtils");
    }

    public static native String a(Context context);

    public static native String b(Context context, String str);

    public static native String bb(Context context, String str);

    public static native String c(Context context, String str);

    public static native String cc(Context context, String str);

    public static native String d(Context context, String str);

    public static native String e(Context context, String str);

    public static native String f(Context context, String str);

    public static native String g(Context context, String str);

}
