// Stand-in for the services library's OAuth scope (outside code).
package com.google.android.gms.common.api;

public final class Scope {
    public final int versionCode;
    private final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }
}
