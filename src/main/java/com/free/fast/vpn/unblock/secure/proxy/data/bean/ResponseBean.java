/*
 * Holds only the server list, kept in the data field that getData returns as is.
 */
package com.free.fast.vpn.unblock.secure.proxy.data.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The decoded server-list answer.
 */
@Keep
public class ResponseBean {

    private List<ServerBean> data;

    public List<ServerBean> getData() {
        return data;
    }
}
