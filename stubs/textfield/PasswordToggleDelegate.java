// Stand-in for Material's password toggle end icon: a click on it (MainClickListener kind 3) masks or
// shows the field's text, and the icon is activated while the text shows.
package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import activity.MainClickListener;

public final class PasswordToggleDelegate {
    public EditText editText;
    public final View icon;

    public PasswordToggleDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new MainClickListener(3, this));
        refreshIconState();
    }

    public void refreshIconState() {
        boolean masked = editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        icon.setActivated(!masked);
    }
}
