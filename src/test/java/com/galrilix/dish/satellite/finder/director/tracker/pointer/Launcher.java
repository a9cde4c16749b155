/*
 * Drives the simulated main looper by hand. Every wait has to be advanced explicitly before the
 * next activity or frame exists.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, not a test: plays the host's part. It launches SplashDGActivity as the
 * launcher would, lets time pass until the splash hands over, starts the activity it asked for and
 * writes a PNG of that screen to the path in the "screen" property.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {
    @Test
    public void start() throws Exception {
        SplashDGActivity splash = Robolectric.buildActivity(SplashDGActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Intent next = null;
        // Advances one simulated second at a time, for at most 30 seconds. If the splash starts
        // nothing in that time, next stays null and the class lookup below throws.
        for (int second = 0; second < 30 && next == null; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(splash).getNextStartedActivity();
        }
        // The class comes from the started intent's component, so whichever screen the splash
        // picks is the one that gets drawn.
        Class<?> screen = Class.forName(next.getComponent().getClassName());
        // Building the activity with the splash's own intent hands its extras to the new screen.
        View root = Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), next)
                .setup().get().getWindow().getDecorView();
        // Two more simulated seconds let posted layout and loading work finish before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With the configured 360x640 dp at xhdpi, the decor view measures about 720x1280 pixels.
        // A zero size from an unlaid view would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The output falls back to target/screen.png when the screen property is not set. The
        // quality value of 100 has no effect on lossless PNG.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("screen", "target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
