/*
 * Checks the main activity's tool switching, drawer entries, back-press exit dialog and one-time
 * notification prompt. resolvable registers a handler in another package so that chosen intents
 * can resolve. drawer fires a menu item and returns the activity it started, or null. Each test
 * launches first, and some end by destroying the controller themselves.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import app.AppDGController;
import app.billing.PurchaseDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

public class NavigationTest extends ScreenTestBase {
    /**
     * Registers a resolving activity for exactly this intent in the shadow package manager, which
     * the mail and share entries below need.
     */
    void resolvable(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = "Handler";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "other.app";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    Intent drawer(int id) {
        // performIdentifierAction runs the item as a tap would; idle lets posted work run before
        // the started intent is read.
        main.navigationView.getMenu().performIdentifierAction(id, 0);
        idle(100);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void toolsAndDrawerEntries() {
        launch(false);
        // The ids, tags and titles share one index order, and index 3 is the map info tool.
        int[] ids = {R.id.compass_fragment, R.id.accel_fragment, R.id.inclino_fragment, R.id.actionMap, R.id.satellite_fragment};
        String[] tags = {"compass", "accel", "inclino", "mapInfo", "satellite"};
        String[] titles = {"Compass", "Accelerometer", "Inclinometer", "Location Info", "Satellite"};
        for (int i = 0; i < 5; i++) {
            // Tool entries are not part of the drawer menu, so findItem returns null for each one.
            assertNull(main.navigationView.getMenu().findItem(ids[i]));
            tool(ids[i]);
            assertEquals(titles[i], text(main.titleText));
            for (int j = 0; j < 5; j++) {
                Fragment tool = fragment(tags[j]);
                // Exactly one tool fragment is visible at a time; the others may be absent or
                // hidden.
                assertEquals(tags[j], i == j, tool != null && tool.isVisible());
            }
            // The share-location button is visible only on the map info tool.
            assertEquals(i == 3 ? View.VISIBLE : View.GONE, main.shareLocationButton.getVisibility());
        }

        AppDGController.isPremium = false;
        // Upgrade starts no activity and shows the purchase dialog instead.
        assertNull(drawer(R.id.actionUpgrade));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("purchase") instanceof PurchaseDialogFragment);
        String store = "market://details?id=";
        // The rating entry opens the store page for the app's own package; the next four entries
        // open other store or web URIs.
        assertEquals(Uri.parse(store + app.getPackageName()), drawer(R.id.rating).getData());
        assertEquals(Uri.parse("market://search?q=pub:Sample+Studio"), drawer(R.id.more_app).getData());
        assertEquals(Uri.parse(store + "com.example.altimeter"), drawer(R.id.ad1).getData());
        assertEquals(Uri.parse(store + "com.example.gpscamera"), drawer(R.id.ad2).getData());
        assertEquals(Uri.parse(store + "com.example.photostamp"), drawer(R.id.ad3).getData());
        assertEquals(Uri.parse("https://studio.example/privacy"), drawer(R.id.policy).getData());
        resolvable(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@studio.example")));
        // Contact and share wrap their intents in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        Intent mail = drawer(R.id.contactus).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Satellite Finder Team", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        resolvable(new Intent(Intent.ACTION_SEND).setType("text/plain"));
        Intent share = drawer(R.id.nav_share).getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text ends with the store page for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));

        // Settings is not started at once; it appears only after six seconds of simulated time.
        assertNull(drawer(R.id.nav_settings));
        idle(6000);
        assertEquals(SettingsDGAActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitDialogOnBack() {
        launch(false);
        Dialog exit = MainDGDGActivity.exitDialog;
        // Opening without animation makes the open state take effect at once.
        main.drawer.openDrawer(GravityCompat.START, false);
        assertTrue(main.drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the open drawer, and the exit dialog stays hidden.
        main.onBackPressed();
        settle();
        assertFalse(main.drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(exit.isShowing());
        // With the drawer shut, back shows the static exit dialog.
        main.onBackPressed();
        assertTrue(exit.isShowing());
        // Cancel hides the dialog. After another back press, Rate starts the store page for this
        // app and Exit finishes the activity.
        exit.findViewById(R.id.tvCancel).performClick();
        assertFalse(exit.isShowing());
        main.onBackPressed();
        exit.findViewById(R.id.tvRate).performClick();
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), shadowOf(main).getNextStartedActivity().getData());
        exit.findViewById(R.id.tvExit).performClick();
        assertTrue(main.isFinishing());
        controller.pause().stop().destroy();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 25 for a second launch and restored in finally so later tests see
        // the real level. controller is set to null because this block has already destroyed it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            launch(false); // no provider receiver below API 26, so destroying must not unregister one
            controller.pause().stop().destroy();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            controller = null;
        }
    }

    @Test
    public void notificationPromptOnce() {
        launch(false);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        // Accepting the prompt requests only POST_NOTIFICATIONS, under code 1234.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(1234, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);
        controller.pause().stop().destroy();
        // A second launch must not show a new prompt: the latest dialog is still the first one.
        launch(false);
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }
}
