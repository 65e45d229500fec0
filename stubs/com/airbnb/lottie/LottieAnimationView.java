package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for Lottie's animation view (outside code; Lottie is a renderer). It does not draw the
 * animation: while playing it shows a solid placeholder in the accent colour.
 */
public class LottieAnimationView extends ImageView {
    public int animationRes;
    private boolean playing;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(int rawRes) {
        animationRes = rawRes;
    }

    public void playAnimation() {
        playing = true;
        setBackgroundColor(0xFF2FC185);
    }

    public void cancelAnimation() {
        playing = false;
        setBackground(null);
    }

    public boolean isAnimating() {
        return playing;
    }
}
