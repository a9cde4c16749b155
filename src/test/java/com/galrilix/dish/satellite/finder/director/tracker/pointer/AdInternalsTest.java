/*
 * Robolectric tests of the small ad and sharing callbacks, each run against the framework's
 * shadows. AdRequest.noFill names ad unit ids whose loads fail with no fill; it is static, so
 * reset clears it after every test. Results reach the tests only after the main looper is idled,
 * because loads and callbacks are queued there.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;

import activity.AdLoadCallback;
import activity.AddressTask;
import activity.DialogClickHandler;
import com.google.android.gms.ads.AdRequest;
import app.ads.BannerAdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.le0;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdInternalsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        AdRequest.noFill.clear();
    }

    @Test
    public void addressTaskLoadsAdQuery() throws Exception {
        o4.j_2 loader = new o4.j_2(app, new e8.b_2("q 1", "pub", "7", Map.of("k", "v")));
        AddressTask task = new AddressTask(loader);
        // The task runs in the background; get waits at most five seconds for its string result.
        task.execute();
        String url = (String) task.get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        // The space in "q 1" is encoded as %20, the extra map entry is appended as k=v, and ms
        // ends the query with the display's width and height in pixels.
        assertEquals("https://ads.example/query#query=q%201&pubId=pub&mappver=7&k=v&ms="
                + metrics.widthPixels + "x" + metrics.heightPixels, url);
        assertEquals(url, shadowOf(loader.y).getLastLoadedUrl());
    }

    @Test
    public void dialogSharesText() {
        // The dialog argument is null and which is 0; the handler needs neither to start the
        // chooser.
        new DialogClickHandler(new s4.i_2(app), "hello").onClick(null, 0);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerListenerRelays() {
        le0 relay = new le0();
        AdRequest.noFill.add("empty");
        // Two banners share one relay, each under its own request key, so the filled and failed
        // results can be told apart.
        for (String unit : new String[]{"fill", "empty"}) {
            AdView ad = new AdView(app);
            ad.setAdUnitId(unit);
            ad.setAdListener(new BannerAdListener(relay, "top", ad, unit + "Req"));
            ad.loadAd(null);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fill", ((AdView) relay.ads.get("fillReq")).adUnitId);
        assertEquals("top", relay.placements.get("fillReq"));
        // A failed load is stored as its code and message, and no ad is stored for it.
        assertEquals("3: No fill.", relay.errors.get("emptyReq"));
        assertFalse(relay.ads.containsKey("emptyReq"));
    }

    @Test
    public void fullScreenCallbackRelays() {
        le0 relay = new le0();
        AdRequest.noFill.add("empty");
        // App-open loads go through the same relay, keyed by the third argument.
        AppOpenAd.load(app, "fill", null, new AdLoadCallback(relay, "open", "a", 1));
        AppOpenAd.load(app, "empty", null, new AdLoadCallback(relay, "open", "b", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(relay.ads.get("a") instanceof AppOpenAd);
        assertEquals("open", relay.placements.get("a"));
        assertEquals("3: No fill.", relay.errors.get("b"));
        assertFalse(relay.ads.containsKey("b"));
    }
}
