/*
 * Checks two popup helpers under Robolectric. The input popup's background draws its underline in
 * the dialog primary color when focused and in gray otherwise. LoadingTextUpdater shows a hidden
 * title without animation and animates only when it replaces a title already on screen.
 */
package popup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import style.DialogStyle;

@RunWith(RobolectricTestRunner.class)
public class PopupUpdatersTest {

    /**
     * Sets the drawable state, takes the bitmap of the layer now current and scans column 5 upward
     * from the bottom row until a non-transparent pixel (value 0 is fully transparent). It returns
     * that pixel's color. Passing no state selects the unfocused layer. The current layer must be
     * a BitmapDrawable or the cast fails.
     */
    private static int underline(Drawable background, int... state) {
        background.setState(state);
        Bitmap bitmap = ((BitmapDrawable) background.getCurrent()).getBitmap();
        int y = bitmap.getHeight() - 1;
        while (y > 0 && bitmap.getPixel(5, y) == 0) y--; // the lowest painted pixel
        return bitmap.getPixel(5, y);
    }

    @Test
    public void inputUnderlineFollowsFocus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputConfirmPopupView popup = new InputConfirmPopupView(activity);
        popup.show();
        // Idling runs the work that show posts, so the popup's views are set up before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Drawable background = popup.et_input.getBackground();
        assertEquals(DialogStyle.primaryColor, underline(background, android.R.attr.state_focused));
        assertEquals(Color.parseColor("#888888"), underline(background));
    }

    @Test
    public void loadingTextIsSetAndShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingPopupView popup = new LoadingPopupView(activity);
        popup.show();
        shadowOf(Looper.getMainLooper()).idle();
        // The live static list of TransitionManager: a view group in it has had a delayed
        // transition begun that has not run yet.
        List<ViewGroup> pending = ReflectionHelpers.getStaticField(TransitionManager.class, "sPendingTransitions");
        ViewGroup parent = (ViewGroup) popup.tv_title.getParent();
        // No title has been set yet, so the title view is hidden.
        assertEquals(View.GONE, popup.tv_title.getVisibility());

        popup.title = "Loading";
        // The first update turns the hidden title visible.
        new LoadingTextUpdater(popup).run();
        assertEquals(View.VISIBLE, popup.tv_title.getVisibility());
        assertEquals("Loading", popup.tv_title.getText().toString());
        // Only the replacement of a shown text is animated.
        assertFalse(pending.contains(parent));
        popup.title = "Almost";
        new LoadingTextUpdater(popup).run();
        assertEquals("Almost", popup.tv_title.getText().toString());
        // The second update replaces a shown text, so a transition is now pending on the title's
        // parent.
        assertTrue(pending.contains(parent));
    }
}
