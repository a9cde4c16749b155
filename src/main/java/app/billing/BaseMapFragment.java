/*
 * Base fragment that stores its host activity as both a context and a BaseBillingActivity, plus a
 * preferences helper, when it is created. It also shows centered long toasts, cancelling any toast
 * it still has showing first.
 */
package app.billing;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import activity.BaseBillingActivity;

import androidx.appcompat.widget.PreferencesHelper;
import androidx.fragment.app.Fragment;

public class BaseMapFragment extends Fragment {

    public View rootView;
    public Context context;
    public Toast toast;
    public BaseBillingActivity activity;
    public PreferencesHelper preferences;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // These fields stay null until onCreate runs. The host must be a BaseBillingActivity.
        context = getActivity();
        activity = (BaseBillingActivity) getActivity();
        preferences = new PreferencesHelper();
    }

    /**
     * The last toast is kept in the shared field so the next call can cancel it before showing its
     * own, which keeps rapid messages from lining up. The context comes from onCreate, so this
     * must only be called after the fragment has been created.
     */
    public final void showToast(String msg) {
        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
