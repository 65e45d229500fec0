package playback;

import adsinternal.MediaPlayerHost;

/**
 * Carries the player whose events are being posted.
 */
public final class PlayerEventHolder {
    public final MediaPlayerHost player;

    public PlayerEventHolder(MediaPlayerHost player) {
        this.player = player;
    }
}
