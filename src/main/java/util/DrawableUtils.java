package util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

public final class DrawableUtils {
    /**
     * An input underline: a bitmap of the given width with a 2 px line of the colour at its foot.
     */
    public static BitmapDrawable createBitmapDrawable(Resources resources, int width, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(color);
        new Canvas(bitmap).drawRect(0, 18, width, 20, paint);
        return new BitmapDrawable(resources, bitmap);
    }
}
