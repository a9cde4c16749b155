/*
 * Holds app-wide ad state in static fields and offers static loaders that the screens call
 * directly. onCreate must run first, because it sets instance and isPremium, which the loaders
 * read. Banner and interstitial loads both start at the highest floor. Each hands the same
 * request, container or dialog to its listener for the fallback attempts.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PreferencesHelper;

import app.ads.AdDismissCallback;
import app.ads.AppOpenFullScreenCallback;
import app.ads.BannerAdListener;
import app.ads.HighFloorLoadCallback;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The application. It reads the saved purchase into isPremium, creates the app-open ad manager and
 * loads the banners and interstitials the screens ask for. Both try the high floor ad unit first,
 * then the medium floor, then the normal one.
 */
public class AppDGController extends Application {
    /**
     * Read once in onCreate; while it is true, the Activity banner loader and showInterstitialAd
     * return without loading.
     */
    public static boolean isPremium;
    /**
     * Blocks a second interstitial request while one is on screen; this class only reads it.
     */
    public static boolean isInterstitialShowing;
    public static FullScreenContentCallback defaultContentCallback = new AdDismissCallback();
    public static AppDGController instance;
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isPremium = new PreferencesHelper().getBoolean(this, "is_in_app_purchased");
        appOpenManager = new AppOpenManager(this);
    }

    public static String getBannerId() {
        // Depends on instance, so it works only after onCreate.
        return instance.getString(R.string.admob_banner);
    }

    // The high floor banner; BannerAdListener falls back to the medium and then the normal floor.
    public static void loadBannerAd(Activity activity, FrameLayout adContainer) {
        if (!isPremium) {
            // Kind 1 tells BannerAdListener that this is the high floor attempt; the banner is a
            // fixed 320x50.
            loadBannerAd(adContainer, new i4.g_2(new i4.f_2()), activity.getString(R.string.admob_banner_hf), new AdSize(320, 50), 1);
        }
    }

    // The normal floor banner.
    public static void loadBannerAd(FrameLayout adContainer, AdRequest adRequest, AdSize adSize) {
        // Only the Activity overload checks isPremium; this overload and the next always load,
        // with kind 0 for the normal floor.
        loadBannerAd(adContainer, adRequest, getBannerId(), adSize, 0);
    }

    public static void loadBannerAd(FrameLayout adContainer, String adUnitId, AdSize adSize) {
        loadBannerAd(adContainer, new i4.g_2(new i4.f_2()), adUnitId, adSize, 0);
    }

    // The listener of the given floor kind adds the loaded banner to the container.
    public static void loadBannerAd(FrameLayout adContainer, AdRequest adRequest, String adUnitId, AdSize adSize, int kind) {
        AdView adView = new AdView(adContainer.getContext());
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        adView.loadAd(adRequest);
        adView.setAdListener(new BannerAdListener(adView, adContainer, adRequest, adSize, kind));
    }

    /**
     * Shows the loading dialog while the high floor interstitial loads. HighFloorLoadCallback and
     * InterstitialLoadCallback fall back to the medium and normal floors, close the dialog and show
     * the ad with callback (the default one when null).
     */
    public static void showInterstitialAd(Activity activity, AppOpenFullScreenCallback callback) {
        if (isPremium || isInterstitialShowing) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        TextView text = new TextView(activity);
        text.setText("Loading Ad...");
        text.setPadding(48, 48, 48, 48);
        dialog.setContentView(text);
        // Not cancelable, so the user cannot dismiss the loading dialog; the load callback is what
        // closes it.
        dialog.setCancelable(false);
        dialog.show();
        // The same request object is passed on, so the medium and normal floor retries reuse it.
        AdRequest adRequest = new i4.g_2(new i4.f_2());
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_hf), adRequest, new HighFloorLoadCallback(callback, dialog, activity, adRequest));
    }
}
