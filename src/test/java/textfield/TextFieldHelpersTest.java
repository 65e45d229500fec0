/*
 * Exercises three text-field helpers on real views under Robolectric. The password toggle switches
 * masking while keeping the caret. The search bar's clear button is shown only while there is text
 * and empties the field. DropdownMenuHelper keeps the end icon's activated state and its own flag
 * in step with the dropdown popup, whichever side opens or closes it.
 */
package textfield;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextFieldHelpersTest {

    @Test
    public void passwordToggleFlipsMaskingAndKeepsTheCaret() {
        Context context = RuntimeEnvironment.getApplication();
        EditText field = new EditText(context);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        field.setSelection(3);
        ImageView icon = new ImageView(context);
        // Clicks on the icon reach the toggle, as the clicks below show.
        PasswordToggleEndIconDelegate toggle = new PasswordToggleEndIconDelegate(field, icon);

        // The first click unmasks the field (no transformation method), keeps the caret at 3, and
        // marks both the toggle and the icon as on.
        icon.performClick();
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(toggle.checked && icon.isActivated());
        // The second click masks the field again and turns both off.
        icon.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(toggle.checked || icon.isActivated());

        // Without a field the click does nothing.
        toggle.editText = null;
        // The test passes only if this click throws nothing.
        icon.performClick();
    }

    @Test
    public void clearButtonEmptiesTheSearchBar() {
        SearchBarView bar = new SearchBarView(RuntimeEnvironment.getApplication());
        // The clear button stays hidden while the field is empty.
        assertEquals(View.GONE, bar.clearButton.getVisibility());
        // Typing text makes the clear button appear at once, without idling the looper.
        bar.editText.setText("fr");
        assertEquals(View.VISIBLE, bar.clearButton.getVisibility());
        // The click empties the field, and the now empty text hides the button again.
        bar.clearButton.performClick();
        assertEquals(0, bar.editText.length());
        assertEquals(View.GONE, bar.clearButton.getVisibility());
    }

    @Test
    public void dropdownEndIconFollowsThePopup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoCompleteTextView text = new AutoCompleteTextView(activity);
        // A one-item adapter, so the dropdown has something to show.
        text.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a"}));
        ImageView icon = new ImageView(activity);
        // Attaching the field to the activity and idling gives it a window for the popup to anchor
        // to.
        activity.setContentView(text);
        shadowOf(Looper.getMainLooper()).idle();
        DropdownMenuHelper helper = new DropdownMenuHelper(text, icon);

        // Opening through the icon sets the helper's flag and activates the icon along with the
        // popup.
        icon.performClick();
        assertTrue(text.isPopupShowing());
        assertTrue(helper.popupShowing && icon.isActivated());
        // Dismissed by the field: the icon follows once the posted update runs.
        text.dismissDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(helper.popupShowing || icon.isActivated());
    }
}
