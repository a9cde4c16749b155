/*
 * Reacts to the end of a full-screen ad in one of three ways chosen by kind, with target cast to
 * the matching owner. Kind 0 serves AppOpenManager: the static isShowingAd flag follows the ad on
 * and off screen, and a new ad is fetched only after a dismissal. Kind 1 serves MainDGDGActivity:
 * it closes the drawer, clears the interstitial flag and opens the settings screen whether the ad
 * closed or failed. Any other kind moves the splash screen on to the main activity in both cases.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;

import androidx.core.view.GravityCompat;

import app.AppDGController;
import app.AppOpenManager;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.SettingsDGAActivity;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.SplashDGActivity;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    /**
     * Picks the branch in every callback (0, 1, or anything else) and must match the runtime type
     * of target, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AppOpenFullScreenCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        switch (kind) {
            case 0: {
                AppOpenManager target = (AppOpenManager) this.target;
                target.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                target.fetchAd();
                break;
            }
            case 1: {
                MainDGDGActivity activity = (MainDGDGActivity) target;
                activity.drawer.closeDrawer(GravityCompat.START);
                AppDGController.isInterstitialShowing = false;
                activity.startActivity(new Intent(activity, SettingsDGAActivity.class));
                break;
            }
            default: {
                SplashDGActivity target = (SplashDGActivity) this.target;
                target.openMainActivity();
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error)
    {
        switch (kind) {
            case 0: {
                AppOpenManager.isShowingAd = false;
                Log.d("771_AppOpenManager__", "Failed : " + error.message);
                break;
            }
            case 1: {
                MainDGDGActivity activity = (MainDGDGActivity) target;
                activity.drawer.closeDrawer(GravityCompat.START);
                AppDGController.isInterstitialShowing = false;
                activity.startActivity(new Intent(activity, SettingsDGAActivity.class));
                break;
            }
            default: {
                SplashDGActivity target = (SplashDGActivity) this.target;
                target.openMainActivity();
                break;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0: {
                // Clearing the manager's reference as soon as the ad is on screen keeps the same
                // ad object from being shown a second time.
                AppOpenManager.isShowingAd = true;
                ((AppOpenManager) target).appOpenAd = null;
                break;
            }
            default: {
            }
        }
    }
}
