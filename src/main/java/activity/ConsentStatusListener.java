/*
 * Receives a loaded consent form and decides whether to show it. The stored consent_status is read
 * only when info.e is set, checked under lock info.d; otherwise the status is taken as 0. Only
 * status 2 shows the form, with a phase-1 ConsentPhaseTask as the step that runs on dismissal. The
 * two constructors differ only in argument order.
 */
package activity;

import android.app.Activity;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.SplashDGActivity;

import w5.k_2;
import w5.x0_2;

public final class ConsentStatusListener implements l7.e_2 {
    public final SplashDGActivity splash;
    public final Activity activity;
    public final x0_2 consentInfo;

    public ConsentStatusListener(SplashDGActivity splash, Activity activity, x0_2 consentInfo) {
        this.splash = splash;
        this.activity = activity;
        this.consentInfo = consentInfo;
    }

    @Override
    public final void c(k_2 form) {
        SplashDGActivity splashDGActivity = this.splash;
        x0_2 info = this.consentInfo;
        boolean bool;
        synchronized (info.d) {
            bool = info.e;
        }
        // For example, with e false the status is 0 and the form is not shown; with e true and a
        // stored value of 2, the form is shown.
        int status = bool ? info.a.b.getInt("consent_status", 0) : 0;
        if (status == 2) {
            Activity activity = this.activity;
            ConsentPhaseTask consentPhaseTask = new ConsentPhaseTask(splashDGActivity, info, activity, 1);
            form.a(activity, consentPhaseTask);
        }
    }

    public ConsentStatusListener(SplashDGActivity splash, x0_2 consentInfo, Activity activity) {
        this.splash = splash;
        this.consentInfo = consentInfo;
        this.activity = activity;
    }
}
