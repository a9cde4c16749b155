// Stand-in for Material's dropdown menu end icon: a click on it (MainClickListener kind 2) opens
// the field's dropdown, or closes it when it shows; the icon is activated while it shows.
package textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

import activity.MainClickListener;

public final class DropdownDelegate {
    public final AutoCompleteTextView editText;
    public final View icon;

    public DropdownDelegate(AutoCompleteTextView editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new MainClickListener(2, this));
    }

    public void handleEndIconClick() {
        if (editText.isPopupShowing()) {
            editText.dismissDropDown();
        } else {
            editText.requestFocus();
            editText.showDropDown();
        }
        icon.setActivated(editText.isPopupShowing());
    }
}
