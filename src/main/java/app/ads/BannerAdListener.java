/*
 * Listens to banner loads and walks a fallback chain selected by kind, keeping the container,
 * request and size in the untyped fields layout, request and passport. Kind 1 is a high-floor
 * banner: on failure it builds a medium-floor AdView with admob_banner_mf, watched by a kind 2
 * listener. Kinds 0 and 2 hand failures to AppDGController.loadBannerAd with the same container,
 * request and size. On success the loaded view is added to the container. Kind 3, set only by the
 * second constructor, forwards both outcomes to the le0 object instead.
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import app.AppDGController;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.le0;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {

    public final int kind;
    public final AdView adView;
    /**
     * These fields hold different types per kind: FrameLayout, AdRequest and AdSize for kinds 0 to
     * 2, and String, String and le0 for kind 3; each branch casts them back to match.
     */
    public final Object layout;
    public final Object request;
    public final Object passport;

    public BannerAdListener(AdView adView, FrameLayout adContainer, AdRequest adRequest, AdSize adSize, int kind) {
        super();
        this.kind = kind;
        this.adView = adView;
        this.layout = adContainer;
        this.request = adRequest;
        this.passport = adSize;
    }

    /**
     * Always sets kind 3, so listeners made here only ever take the default branches.
     */
    public BannerAdListener(le0 adoptPassport, String location, AdView ad, String imp) {
        super();
        this.kind = 3;
        this.adView = ad;
        this.layout = location;
        this.request = imp;
        this.passport = adoptPassport;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError maybeAdError)
    {
        switch (kind) {
            case 0: {
                // Each failure branch first destroys the failed AdView, which was never added to
                // the container because adding happens only on load.
                adView.destroy();
                AppDGController.loadBannerAd((FrameLayout) layout, (AdRequest) request, (AdSize) passport);
                Log.e("775_bannerAd", maybeAdError.message);
                break;
            }
            case 1: {
                adView.destroy();

                FrameLayout adContainer = (FrameLayout) layout;
                AdRequest adRequest = (AdRequest) request;
                AdSize adSize = (AdSize) passport;

                // fall back to the medium floor banner
                AdView adView = new AdView(adContainer.getContext());
                String bannerAdUnitId = adContainer.getContext().getResources().getString(R.string.admob_banner_mf);
                adView.setAdSize(adSize);
                adView.setAdUnitId(bannerAdUnitId);
                adView.loadAd(adRequest);
                // The new listener is kind 2, so a medium-floor failure goes on to loadBannerAd
                // rather than back into this branch.
                adView.setAdListener(new BannerAdListener(adView, adContainer, adRequest, adSize, 2));
                Log.e("775_bannerAd", maybeAdError.message);
                break;
            }
            case 2: {
                adView.destroy();
                AppDGController.loadBannerAd((FrameLayout) layout, (AdRequest) request, (AdSize) passport);
                Log.e("775_bannerAd", maybeAdError.message);
                break;
            }
            default: {
                le0 adoptPassport = (le0) passport;
                adoptPassport.i4(le0.h4(maybeAdError), (String) request);
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded()
    {
        switch (kind) {
            case 0: {
                ((FrameLayout) layout).addView(adView);
                Log.d("775_bannerAd", "Normal floor banner loaded");
                break;
            }
            case 1: {
                ((FrameLayout) layout).addView(adView);
                Log.d("775_bannerAd", "High floor banner loaded");
                break;
            }
            case 2: {
                ((FrameLayout) layout).addView(adView);
                Log.d("775_bannerAd", "Medium floor banner loaded");
                break;
            }
            default: {
                le0 adoptPassport = (le0) passport;
                adoptPassport.d4(adView, (String) layout, (String) request);
                break;
            }
        }
    }
}
