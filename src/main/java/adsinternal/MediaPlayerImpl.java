package adsinternal;

import java.lang.ref.WeakReference;

/**
 * The player; it holds its metadata listener weakly.
 */
public final class MediaPlayerImpl implements MediaPlayerHost {
    public final WeakReference<MetadataListenerImpl> listenerRef;

    public MediaPlayerImpl(MetadataListenerImpl listener) {
        this.listenerRef = new WeakReference<>(listener);
    }
}
