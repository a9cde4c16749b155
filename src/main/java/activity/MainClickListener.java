/*
 * One click listener shared by several widgets, where kind picks both the action and the type
 * target is cast to. Kind 0 toggles the main activity's start drawer, 1 clears a text field, 2
 * passes the click to a dropdown end icon, and any other value toggles password masking. A target
 * of the wrong type for its kind fails with ClassCastException on the first click.
 */
package activity;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.DrawerLookup;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;

import textfield.ClearTextDelegate;
import textfield.DropdownDelegate;
import textfield.PasswordToggleDelegate;

public final class MainClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MainClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                // The drawer is looked up at the start edge.
                View drawerView = DrawerLookup.findDrawerWithGravity(((MainDGDGActivity) target).drawer, GravityCompat.START);
                // A missing start drawer counts as closed, so the opening branch runs and reports
                // it with an explicit exception instead of a NullPointerException.
                boolean open = drawerView != null ? ((MainDGDGActivity) target).drawer.isDrawerOpen(drawerView) : false;
                DrawerLayout drawer = ((MainDGDGActivity) target).drawer;
                if (!open) {
                    View startDrawer = DrawerLookup.findDrawerWithGravity(drawer, GravityCompat.START);
                    if (startDrawer == null) {
                        // Thrown only when the layout has no drawer at the start edge; the message
                        // names that gravity in readable form.
                        throw new IllegalArgumentException("No drawer view found with gravity "
                                + DrawerLookup.gravityToString(GravityCompat.START));
                    }
                    drawer.openDrawer(startDrawer);
                } else {
                    // The start drawer, found open above.
                    drawer.closeDrawer(GravityCompat.START);
                }
                return;
            case 1:
                // With no attached field there is nothing to clear, and the icon is not refreshed.
                EditText editText = ((ClearTextDelegate) target).editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    ((ClearTextDelegate) target).refreshIconState();
                    return;
                }
                return;
            case 2:
                ((DropdownDelegate) target).handleEndIconClick();
                return;
            default:
                TextView textView = ((PasswordToggleDelegate) target).editText;
                if (textView != null) {
                    // The caret position is saved first because swapping the transformation method
                    // may move it; -1 means there is no selection, and it is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) target;
                    TextView textView2 = toggleDelegate.editText;
                    // Text counts as masked only when the field currently uses a
                    // PasswordTransformationMethod; any other method, or none, counts as shown.
                    boolean masked = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    PasswordToggleDelegate toggleDelegate2 = (PasswordToggleDelegate) target;
                    TextView textView3 = toggleDelegate2.editText;
                    PasswordTransformationMethod passwordTransformationMethod = null;
                    // Masked text gets a null method so it shows plainly, and shown text gets the
                    // shared password method. Example: a hidden password with the caret at 5
                    // becomes visible with the caret put back at 5.
                    if (!masked) {
                        passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    textView3.setTransformationMethod(passwordTransformationMethod);
                    if (selectionEnd >= 0) {
                        ((PasswordToggleDelegate) target).editText.setSelection(selectionEnd);
                    }
                    ((PasswordToggleDelegate) target).refreshIconState();
                    return;
                }
                return;
        }
    }
}
