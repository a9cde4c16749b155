package app.ads;

import android.content.Intent;
import android.util.Log;

import app.AppDGController;
import app.AppOpenManager;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.SettingsDGAActivity;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.SplashDGActivity;

import adcore.AdError;

import fullscreen.MapsInitializer;

public final class AppOpenFullScreenCallback extends MapsInitializer {

    public final int kind;
    public final Object target;

    public AppOpenFullScreenCallback(int kind, Object target) {
        super(null);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissed()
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
                activity.drawer.closeDrawer(8388611);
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
    public final void onAdFailedToShow(AdError error)
    {
        switch (kind) {
            case 0: {
                AppOpenManager.isShowingAd = false;
                Log.d("771_AppOpenManager__", "Failed : " + error.message);
                break;
            }
            case 1: {
                MainDGDGActivity activity = (MainDGDGActivity) target;
                activity.drawer.closeDrawer(8388611);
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
    public final void onAdShowed() {
        switch (kind) {
            case 0: {
                AppOpenManager.isShowingAd = true;
                ((AppOpenManager) target).appOpenAd = null;
                break;
            }
            default: {
            }
        }
    }
}
