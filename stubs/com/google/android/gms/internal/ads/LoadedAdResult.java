// Stand-in for the ads SDK's loaded ad result (outside code); handedOn marks it as handed on.
package com.google.android.gms.internal.ads;

public final class LoadedAdResult {
    public boolean handedOn;
}
