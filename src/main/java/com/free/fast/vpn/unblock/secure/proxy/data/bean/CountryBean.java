/*
 * A country node for a chad BaseNode adapter that groups the servers sharing one country code. Its
 * name, flag, count, delay and score are all derived from the code or from the server list. Delay
 * and score come from sorting that list in place and reading its first element.
 */
package com.free.fast.vpn.unblock.secure.proxy.data.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.Collections;
import java.util.List;

import sorting.ScoreSource;

import sorting.DelayComparator;
import sorting.ServerSorter;

import app.util.CountryUtils;

@Keep
public class CountryBean extends BaseExpandNode implements ScoreSource {

    private String countryCode;

    /**
     * getCountryName, getMinDelay and getHighestScore read element 0, and the last two reorder
     * this list in place. The list must be non-empty and mutable for those calls.
     */
    private List<ServerBean> serverBeans;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public List<ServerBean> getServerBeans() {
        return serverBeans;
    }

    public void setServerBeans(List<ServerBean> serverBeans) {
        this.serverBeans = serverBeans;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null gives this node no child nodes in the adapter tree.
        return null;
    }

    public int getCountryFlag(){
        return CountryUtils.getFlagResId(countryCode);
    }

    public String getCountryName(){
        // Prefer the localized name for the code, else the first server's name
        String name = TextUtils.isEmpty(countryCode) ? null : CountryUtils.countryNames.get(countryCode.toUpperCase());
        if (!TextUtils.isEmpty(name)){
            return name;
        }
        return serverBeans.get(0).getCountryName();
    }

    public int getServerCount(){
        return serverBeans != null ? serverBeans.size() : 0;
    }

    @Override
    public long getDelay() {
        return getMinDelay();
    }

    public long getMinDelay(){
        // Sorting reorders the caller's own list. After getDelay then getScore, the list is left
        // in the order ServerSorter produced.
        Collections.sort(serverBeans, new DelayComparator());
        return serverBeans.get(0).getDelay();
    }

    @Override
    public double getScore() {
        return getHighestScore();
    }

    public double getHighestScore(){
        // The score returned is that of whichever server ServerSorter.sort places first.
        ServerSorter.sort(serverBeans);
        return serverBeans.get(0).getScore();
    }
}
