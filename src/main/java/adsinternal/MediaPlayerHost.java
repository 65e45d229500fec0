package adsinternal;

/**
 * A video player as its event holder sees it.
 */
public interface MediaPlayerHost {
}
