// Stand-in for Material's clear-text end icon: the icon shows while the field holds text, and a
// click on it (MainClickListener kind 1) empties the field.
package textfield;

import android.view.View;
import android.widget.EditText;

import activity.MainClickListener;

public final class ClearTextDelegate {
    public EditText editText;
    public final View icon;

    public ClearTextDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new MainClickListener(1, this));
        refreshIconState();
    }

    public void refreshIconState() {
        // Focus is ignored here; Material's icon also needs the field or the icon to have focus.
        boolean hasText = editText != null && editText.getText().length() > 0;
        icon.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
