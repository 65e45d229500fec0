package com.free.fast.vpn.unblock.secure.proxy.audience.config;

import androidx.annotation.Keep;

/**
 * Asks for an update when the installed version code is below min.
 */
@Keep
public class AdsUpdateBean {

    private int min;

    private int force;

    private String msg;

    public int getMin() {
        return min;
    }

    public int getForce() {
        return force;
    }

    public String getMsg() {
        return msg;
    }
}
