package style;

import android.graphics.Color;

/**
 * Shared popup style: the accent of the next popups and their animation length in ms.
 */
public final class DialogStyle {
    public static int primaryColor = Color.parseColor("#2FC185");
    public static int animationDuration = 300;
}
