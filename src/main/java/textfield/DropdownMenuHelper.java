package textfield;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import app.listeners.MultiTask;

/**
 * Keeps a dropdown field's end icon in line with its popup list. A click on the icon shows or
 * hides the list.
 */
public final class DropdownMenuHelper {
    public final AutoCompleteTextView autoCompleteTextView;
    public final ImageView endIcon;
    public boolean popupShowing;

    public DropdownMenuHelper(AutoCompleteTextView autoCompleteTextView, ImageView endIcon) {
        this.autoCompleteTextView = autoCompleteTextView;
        this.endIcon = endIcon;
        autoCompleteTextView.setOnDismissListener(() -> autoCompleteTextView.post(new MultiTask(1, this)));
        endIcon.setOnClickListener(view -> {
            if (popupShowing) {
                autoCompleteTextView.dismissDropDown();
            } else {
                autoCompleteTextView.showDropDown();
            }
            new MultiTask(1, this).run();
        });
    }

    /**
     * The icon is checked (pointing up) while the popup shows.
     */
    public void updateEndIcon(boolean showing) {
        endIcon.setActivated(showing);
    }
}
