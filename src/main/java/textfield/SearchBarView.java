/*
 * Lays out a text field beside a clear button and keeps the button shown only while the field
 * holds text. Both the text watcher and the constructor call refreshState. A click on the button
 * goes to a DispatchClickListener built with code 2 and this view.
 */
package textfield;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.listeners.DispatchClickListener;

/**
 * A search field with a clear button that shows only while there is text.
 */
public final class SearchBarView extends LinearLayout {
    public final EditText editText;
    public final ImageView clearButton;

    public SearchBarView(Context context) {
        super(context);
        editText = new EditText(context);
        clearButton = new ImageView(context);
        clearButton.setOnClickListener(new DispatchClickListener(2, this));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshState();
            }
        });
        addView(editText);
        addView(clearButton);
        // The watcher fires only on later edits, so this first call hides the button while the new
        // field is empty.
        refreshState();
    }

    public void refreshState() {
        // GONE rather than INVISIBLE, so the hidden button takes no room in the row.
        clearButton.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
