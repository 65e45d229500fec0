// Stand-in for the ads SDK's media format (outside code): codecs, container mime type, sample mime type.
package com.google.android.gms.internal.ads;

public final class zzata {
    public final String codecs;
    public final String containerMimeType;
    public final String sampleMimeType;

    public zzata(String codecs, String containerMimeType, String sampleMimeType) {
        this.codecs = codecs;
        this.containerMimeType = containerMimeType;
        this.sampleMimeType = sampleMimeType;
    }
}
