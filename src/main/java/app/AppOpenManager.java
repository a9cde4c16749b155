/*
 * Counts started activities to detect the app coming to the foreground, then either loads a fresh
 * app-open ad or shows the one it holds. The constructor registers the manager for lifecycle
 * callbacks, so creating it in Application.onCreate covers every activity. A load never shows an
 * ad by itself; the ad is shown on a later foreground.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.AppOpenFullScreenCallback;
import app.ads.AppOpenHighFloorLoadCallback;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.SplashDGActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.gms.ads.AdRequest;

import java.util.Date;

/**
 * Keeps an app-open ad loaded (high floor first, then medium, then normal) and shows it when the
 * app comes back to the foreground. Not for premium users, not while one is showing, not over the
 * splash screen, not when older than 4 hours, and not on the return from an external screen the
 * app opened (isEnabled and canShowAd are cleared before it and set again on that return).
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static boolean isShowingAd;
    public static boolean isEnabled = true;
    public static boolean canShowAd = true;
    public AppOpenAd appOpenAd;
    public long loadTime;
    public final AppDGController appController;
    public Activity currentActivity;
    public int startedActivities;
    public boolean changingConfigurations;

    public AppOpenManager(AppDGController appController) {
        this.appController = appController;
        appController.registerActivityLifecycleCallbacks(this);
    }

    public void fetchAd() {
        AdRequest request = new i4.g_2(new i4.f_2());
        AppOpenAd.load(appController, appController.getString(R.string.openAppID_hf), request, new AppOpenHighFloorLoadCallback(this, request, 0));
    }

    public void onForeground() {
        if (!AppDGController.isPremium) {
            // 4 * 3600000 ms is 14,400,000 ms, four hours; a missing or older ad triggers a new
            // load instead of a show.
            if (appOpenAd == null || new Date().getTime() - loadTime >= 4 * 3600000L) {
                fetchAd();
            } else if (isEnabled && canShowAd && !isShowingAd && !(currentActivity instanceof SplashDGActivity)) {
                // Each show gets a new kind 0 full-screen callback bound to this manager.
                appOpenAd.content.callback = new AppOpenFullScreenCallback(0, this);
                appOpenAd.show(currentActivity);
            }
        }
        // Reset after every foreground, whether or not an ad was shown, so clearing the flags
        // suppresses only the next return.
        isEnabled = true;
        canShowAd = true;
    }

    // The first started activity brings the app to the foreground; an activity recreated for a
    // configuration change does not.
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // The post-increment compares the count from before this start. Example: rotating the only
        // activity stops it with changingConfigurations true, so its restart at count 0 does not
        // count as a foreground, and the flag is then cleared.
        if (startedActivities++ == 0 && !changingConfigurations) {
            onForeground();
        }
        changingConfigurations = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        changingConfigurations = activity.isChangingConfigurations();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
