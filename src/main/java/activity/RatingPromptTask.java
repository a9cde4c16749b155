/*
 * Timer task whose kind picks the job. Kind 0 decides whether to start an in-app review for the
 * main activity; if so, it asks the Play review service for one and passes the answer to
 * ReviewFlowListener. Any other kind moves a location fragment's periodic update onto that
 * fragment's handler. The review path reads and writes the activity's shared PreferencesHelper and
 * sets its context, preferences and editor fields on each use, so the helper keeps whatever was
 * set last.
 */
package activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.widget.PreferencesHelper;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;

import app.billing.LocationInfoFragment;
import callbacks.ConnectorCompletionListener;
import helpers.FragmentTimerHolder;
import helpers.ReviewManagerHolder;
import playlog.PlayLogger;
import playservice.ServiceConnector;
import playservice.ServiceRunnable;
import review.ReviewService;
import review.ReviewUnavailableException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.TimerTask;

public final class RatingPromptTask extends TimerTask {
    public final int kind;
    public final Object target;

    public RatingPromptTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseBillingActivity mainActivity = (MainDGDGActivity) this.target;
                // The review flow starts after three counted launches and at most once every two days.
                if (mainActivity.prefs.getInt(mainActivity.activity, "ratingDialogFirstTimeCounter") >= 3) {
                    // 172800000 ms is 48 hours. Example: at now = 200,000,000 the cutoff is
                    // 27,200,000, so a last view stored at 20,000,000 passes and one stored at
                    // 30,000,000 does not.
                    long cutoff = System.currentTimeMillis() - 172800000L;
                    BaseBillingActivity mainActivity2 = (MainDGDGActivity) this.target;
                    PreferencesHelper preferences = mainActivity2.prefs;
                    Context context = mainActivity2.activity;
                    preferences.context = context;
                    SharedPreferences sharedPreferences = context.getSharedPreferences(preferences.name, preferences.mode);
                    preferences.preferences = sharedPreferences;
                    // A missing timestamp reads as 0, so the first run that reaches this check
                    // always passes it.
                    if (cutoff >= sharedPreferences.getLong("lastRatingAPIDialogViewTime", 0L)) {
                        BaseBillingActivity mainActivity3 = (MainDGDGActivity) this.target;
                        PreferencesHelper preferences2 = mainActivity3.prefs;
                        Context context2 = mainActivity3.activity;
                        long currentTimeMillis = System.currentTimeMillis();
                        preferences2.context = context2;
                        SharedPreferences sharedPreferences2 = context2.getSharedPreferences(preferences2.name,
                                preferences2.mode);
                        preferences2.preferences = sharedPreferences2;
                        SharedPreferences.Editor editor = sharedPreferences2.edit();
                        preferences2.editor = editor;
                        // The view time is written and committed synchronously before the request
                        // is made, so even a failed or unavailable review starts a new two-day
                        // wait.
                        editor.putLong("lastRatingAPIDialogViewTime", currentTimeMillis);
                        preferences2.editor.commit();
                        MainDGDGActivity mainDGDGActivity = (MainDGDGActivity) this.target;
                        Context applicationContext = mainDGDGActivity.getApplicationContext();
                        Context reviewContext = applicationContext == null ? mainDGDGActivity : applicationContext;
                        ReviewManagerHolder manager = new ReviewManagerHolder(new ReviewService(reviewContext));
                        ReviewService service = (ReviewService) manager.service;
                        PlayLogger logger = ReviewService.logger;
                        logger.info("requestInAppReview (%s)", service.packageName);
                        Task resultTask;
                        // A null connection means the Play Store service cannot be used. The
                        // request then fails at once with ReviewUnavailableException, and the
                        // error is logged only when PlayCore error logging is enabled.
                        if (service.connection == null) {
                            Object[] args = new Object[0];
                            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                                Log.e("PlayCore",
                                        PlayLogger.format(logger.tag,
                                        "Play Store app is either not installed or not the official version", args));
                            }
                            resultTask = Tasks.forException(new ReviewUnavailableException());
                        } else {
                            // The source's task becomes this request's result. Under the
                            // connector's lock, the source is added to the pending sources and a
                            // kind-1 ConnectorCompletionListener is attached to its completion.
                            TaskCompletionSource source = new TaskCompletionSource();
                            ServiceConnector connector = service.connection;
                            ServiceRunnable request = new ServiceRunnable(service, source, source, 2);
                            synchronized (connector.lock) {
                                connector.pendingSources.add(source);
                                source.getTask().addOnCompleteListener(new ConnectorCompletionListener(connector, source, 1));
                            }
                            synchronized (connector.lock) {
                                // connectionCount is incremented once per request here; a previous
                                // value above zero only adds a debug line and does not skip the
                                // bind step below.
                                if (connector.connectionCount.getAndIncrement() > 0) {
                                    PlayLogger connectorLogger = connector.logger;
                                    Object[] connectedArgs = new Object[0];
                                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                                        Log.d("PlayCore", PlayLogger.format(connectorLogger.tag,
                                                "Already connected to the service.", connectedArgs));
                                    }
                                }
                            }
                            // The request runnable is wrapped in a kind-0 runnable for the
                            // connector and posted to the connector's handler, so the work leaves
                            // the timer thread.
                            ServiceRunnable bind = new ServiceRunnable(connector, source, request, 0);
                            connector.getHandler().post(bind);
                            resultTask = source.getTask();
                        }
                        // Whether the task failed early or completes later, ReviewFlowListener
                        // receives it and acts only on success.
                        resultTask.addOnCompleteListener(new ReviewFlowListener(mainDGDGActivity, manager));
                    }
                }
                return;
            default:
                // Posting runs updateRunnable on the handler's thread instead of the timer thread;
                // the holder's fragment must be a LocationInfoFragment.
                LocationInfoFragment locationInfoFragment = (LocationInfoFragment) ((FragmentTimerHolder) this.target).fragment;
                locationInfoFragment.handler.post(locationInfoFragment.updateRunnable);
                return;
        }
    }
}
