/*
 * Checks the main activity's drawer toggle listener and the two end icons for text fields.
 * MainClickListener with argument 0 is clicked twice and must open, then close, the start drawer.
 * ClearTextDelegate and PasswordToggleDelegate are attached to a plain EditText, with a bare View
 * acting as their icon.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;

import activity.MainClickListener;
import app.AppDGController;
import textfield.ClearTextDelegate;
import textfield.PasswordToggleDelegate;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainClickListenerTest {
    @After
    public void reset() {
        AppDGController.isPremium = false;
    }

    @Test
    public void drawerToggle() {
        AppDGController.isPremium = true;
        ActivityController<MainDGDGActivity> controller = Robolectric.buildActivity(MainDGDGActivity.class).setup();
        MainDGDGActivity activity = controller.get();
        MainClickListener toggle = new MainClickListener(0, activity);
        // A null view is passed, so the listener must act on the activity it was given.
        toggle.onClick(null);
        // The drawer slides over several frames. Its open state is read only after time passes, a
        // scroll step runs, and time passes again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        activity.drawer.computeScroll(); // the slide's frame, as a draw would run it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.drawer.isDrawerOpen(GravityCompat.START));
        // The same listener instance closes the drawer once it is open.
        toggle.onClick(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        activity.drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(activity.drawer.isDrawerOpen(GravityCompat.START));
        controller.pause().stop().destroy();
    }

    @Test
    public void endIcons() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(context);
        View icon = new View(context);
        field.setText("secret");
        // Constructing the delegate is enough to wire the icon, and one click empties the field.
        new ClearTextDelegate(field, icon);
        icon.performClick();
        assertEquals("", field.getText().toString());

        field.setText("secret");
        field.setSelection(3);
        // Attaching this delegate to the same icon takes over its click. The cursor placed at 3
        // must survive each masking switch.
        new PasswordToggleDelegate(field, icon);
        icon.performClick();
        // The field starts unmasked, so the first click applies password masking.
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, field.getSelectionEnd());
        icon.performClick();
        // The second click removes the transformation entirely, leaving null rather than some
        // other method.
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
    }
}
