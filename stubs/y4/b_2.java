package y4;

import androidx.fragment.app.r_2;

/**
 * Stand-in for the ads SDK's interstitial load callback (outside code): m(ad) loaded, h(error)
 * failed.
 */
public abstract class b_2 extends r_2 {
}
