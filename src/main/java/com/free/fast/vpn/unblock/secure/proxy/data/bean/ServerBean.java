/*
 * A single VPN server entry holding its connection fields, country and measured latency. It serves
 * as a leaf node in the chad adapter tree and as a ScoreSource for sorting. getScore blends
 * latency and load into one number: each contributes up to 50 points, so it reaches 100 at zero
 * delay and zero load. Equality and hashing use host alone, so duplicate hosts collapse in sets
 * and maps. The country name prefers the CountryUtils mapping over the stored name.
 */
package com.free.fast.vpn.unblock.secure.proxy.data.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;
import java.util.Objects;
import java.util.Random;

import sorting.ScoreSource;

import app.util.CountryUtils;

import gson.Expose;

@Keep
public class ServerBean extends BaseNode implements ScoreSource {

    public static long DELAY_TIMEOUT = 1000;

    private String countryCode;

    private String host;

    private String password;

    private String remoteId;

    private String username;

    private String aliasName;

    private String ca;

    private String countryName;

    private boolean maybeDefault;

    @Expose(serialize = false)
    private long delay;

    private int load;

    /**
     * Stored as an int; isVip treats only exactly 1 as VIP.
     */
    private int vip;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public int getCountryFlag(){
        return CountryUtils.getFlagResId(countryCode);
    }

    public String getCountryName(){
        // Prefer the localized name for the code, else the stored name
        String name = TextUtils.isEmpty(countryCode) ? null : CountryUtils.countryNames.get(countryCode.toUpperCase());
        if (!TextUtils.isEmpty(name)){
            return name;
        }
        return countryName;
    }

    public String getCa() {
        return ca;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ServerBean that = (ServerBean) o;
        // Two beans with the same host are equal even if their credentials or countries differ.
        // Two null hosts are also equal.
        return Objects.equals(host, that.host);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps HashSet and HashMap
        // lookups consistent.
        return Objects.hash(host);
    }

    @Override
    public String toString() {
        return "ServerBean{" +
                "countryCode='" + countryCode + '\'' +
                ", host='" + host + '\'' +
                ", password='" + password + '\'' +
                ", remoteId='" + remoteId + '\'' +
                ", username='" + username + '\'' +
                ", aliasName='" + aliasName + '\'' +
                ", delay='" + delay + '\'' +
                ", load='" + load + '\'' +
                ", vip='" + vip + '\'' +
                '}';
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public int getLoad() {
        return load;
    }

    public void setLoad(int load) {
        this.load = load;
    }

    @Override
    public long getDelay() {
        return delay;
    }

    @Expose(serialize = false)
    public boolean isVip() {
        return getVip() == 1;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    @Override
    @Expose(serialize = false)
    public double getScore(){
        // Example: delay 200 and load 40 give 800/1000*50 = 40 plus 60/100*50 = 30, for a score of
        // 70.
        double pingScore = getPingScore();
        double loadScore = getLoadScore();
        return pingScore + loadScore;

    }

    @Expose(serialize = false)
    public double getPingScore(){
        // Linear in delay: 0 ms gives 50, 1000 ms gives 0, and 1500 ms gives -25, because nothing
        // clamps the value.
        return ((1.0D * (1000L - getDelay()) / 1000) * 50d);
    }

    @Expose(serialize = false)
    public double getLoadScore(){
        // Load is treated as a percentage: 0 gives 50 and 100 gives 0. Values above 100 go
        // negative.
        return ((1.0D * (100 - load) / 100) * 50d);
    }

    public boolean isMaybeDefault() {
        return maybeDefault;
    }

    public void setMaybeDefault(boolean maybeDefault) {
        this.maybeDefault = maybeDefault;
    }


    public String getRandomUsername(){
        // nextInt(500)+1 appends a number from 1 to 500, so "user" can become "user37". A new
        // Random is created on every call.
        return username + (new Random().nextInt(500)+1);
    }

}
