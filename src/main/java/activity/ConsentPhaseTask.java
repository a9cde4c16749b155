/*
 * One step in the splash screen's consent flow, run through a(), with phase fixed at construction.
 * Phase 0 requests the consent form if info.c.b holds a value. Then, if info.a() allows it, phase
 * 0 loads an app-open ad whose AdLoadCallback of kind 0 shows it with an
 * AppOpenFullScreenCallback. Any other phase logs the consent state and requests the form again.
 * ConsentStatusListener builds phase-1 tasks as the form's dismissal step, so the form is
 * requested again each time it is closed while the status still reads 2.
 */
package activity;

import android.app.Activity;
import android.util.Log;

import app.ads.AppOpenFullScreenCallback;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.SplashDGActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import listeners.MergedListener;

import p4.b2_2;

import w5.t0_2;
import w5.x0_2;

public final class ConsentPhaseTask implements l7.a_2 {
    public final SplashDGActivity splash;

    public final int phase;

    public final x0_2 consentInfo;

    public final Activity activity;

    public ConsentPhaseTask(SplashDGActivity splash, x0_2 consentInfo, Activity activity, int phase) {
        this.phase = phase;
        this.splash = splash;
        this.consentInfo = consentInfo;
        this.activity = activity;
    }

    @Override
    public final void a() {
        int i = this.phase;
        SplashDGActivity splashDGActivity = this.splash;
        x0_2 info = this.consentInfo;
        Activity activity = this.activity;
        switch (i) {
            case 0: {
                if ((info.c.b.get() != null ? 1 : 0) != 0) {
                    ConsentStatusListener consentStatusListener = new ConsentStatusListener(splashDGActivity, info, activity);
                    // The form request takes two listeners: the status listener gets a loaded
                    // form, and MergedListener(4) handles failure.
                    MergedListener failureListener = new MergedListener(4);
                    ((w5.n_2) ((t0_2) w5.c_2.d(activity).f).a()).a(consentStatusListener, failureListener);
                }
                if (info.a()) {
                    AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(2, splashDGActivity);
                    i4.f_2 requestBuilder = new i4.f_2();
                    ((b2_2) requestBuilder.t_3).j = 5000;
                    i4.g_2 request = new i4.g_2(requestBuilder);
                    // Uses openAppID_hf first; on failure AdLoadCallback reuses this same request
                    // with openAppID_mf.
                    AppOpenAd.load(splashDGActivity, splashDGActivity.getString(R.string.openAppID_hf), request,
                            new AdLoadCallback(splashDGActivity, request, callback, 0));
                }
                return;
            }
            default: {
                boolean bool;
                // Flag e is read under lock d, the same way ConsentStatusListener reads it.
                synchronized (info.d) {
                    bool = info.e;
                }
                if (bool) info.a.b.getInt("consent_status", 0);
                Log.d("TAGSplashConsentDi_", "phase 3 - " + info.b());
                // Requesting the form again lets ConsentStatusListener show it once more if the
                // stored status is still 2.
                ConsentStatusListener consentStatusListener = new ConsentStatusListener(splashDGActivity, info, activity);
                MergedListener failureListener = new MergedListener(4);
                ((w5.n_2) ((t0_2) w5.c_2.d(activity).f).a()).a(consentStatusListener, failureListener);
                return;
            }
        }
    }
}
