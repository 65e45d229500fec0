// Stand-in for the ads SDK's media format (outside code): c codec, e container mime, f sample mime.
package com.google.android.gms.internal.ads;

public final class zzata {
    public final String c;
    public final String e;
    public final String f;

    public zzata(String codec, String mimeType, String sampleMimeType) {
        this.c = codec;
        this.e = mimeType;
        this.f = sampleMimeType;
    }
}
