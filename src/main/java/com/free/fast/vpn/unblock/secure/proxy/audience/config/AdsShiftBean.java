package com.free.fast.vpn.unblock.secure.proxy.audience.config;

import androidx.annotation.Keep;

/**
 * Asks users who change server to move to another app (package pk).
 */
@Keep
public class AdsShiftBean {

    private int status;

    private int force;

    private String msg;

    private String pk;

    public int getStatus() {
        return status;
    }

    public int getForce() {
        return force;
    }

    public String getMsg() {
        return msg;
    }

    public String getPk() {
        return pk;
    }
}
