/*
 * Base activity for the app's screens. onCreate loads the geoid model once per process and sets up
 * preferences and the fragment manager. It also drives Play billing: startBillingConnection
 * creates a client with a PurchaseListener and binds the Play Store billing service. Each purchase
 * for "remove_ads" comes back through handlePurchase, which stores the premium state in
 * preferences and AppDGController.isPremium and acknowledges unacknowledged purchases.
 * onBillingDisconnected and consumeDGPurchase are empty hooks for subclasses.
 */
package activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PreferencesHelper;
import androidx.fragment.app.FragmentManager;

import app.AppDGController;

import callbacks.ActivityCallbacks;

import com.android.billingclient.api.Purchase;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;
import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.play_billing.i2_2;
import com.google.android.gms.internal.play_billing.r_2;

import geoid.GeoidModel;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class BaseBillingActivity extends AppCompatActivity {
    public PreferencesHelper prefs;

    /**
     * Set to this in onCreate and used as the Context for toasts and preferences, so helpers
     * called before onCreate would pass null.
     */
    public BaseBillingActivity activity;

    public FragmentManager manager;

    /**
     * Null until startBillingConnection runs; handlePurchase uses it to acknowledge, so a
     * connection must exist before a purchase is handled.
     */
    public u2.b_2 billingClient;

    public List purchases;

    /**
     * The last toast shown, kept so showToast can cancel it before showing the next one.
     */
    public Toast toast;


    /**
     * (startBillingConnection)
     * <p>- Access Level: public
     * <p>- Description: manage billing process
     */
    public final void startBillingConnection() {
        // The purchase list is replaced with an empty one on every connection attempt.
        this.purchases = new ArrayList();
        PurchaseListener purchaseListener = new PurchaseListener(this);
        u2.g_2 params = new u2.g_2(false);
        // Throws before any client exists if params.a is not set.
        if (!params.a) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        u2.b_2 client = new u2.b_2(params, this, purchaseListener);
        this.billingClient = client;
        ActivityCallbacks setupCallback = new ActivityCallbacks(25, this);
        u2.f_2 result;
        // When the connection is already valid, nothing is rebound; the call is logged through
        // client.h and u2.m_2.i is reported to the setup callback below.
        if (client.b()) {
            r_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.h(u2.k_2.b(6));
            result = u2.m_2.i;
        } else {
            // Per the log messages, state 1 means a connection is in progress and state 3 means
            // the client is closed; any other value starts a new bind.
            int state = client.a;
            int reason = 1;
            int code;
            i2_2 logEntry;
            if (state == 1) {
                r_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                result = u2.m_2.d;
                code = 37;
                logEntry = u2.k_2.a(code, 6, result);
            } else if (client.a != 3) {
                // The state is marked as connecting before the bind, so a second call in the
                // meantime takes the code-37 branch.
                client.a = 1;
                r_2.d("BillingClient", "Starting in-app billing setup.");
                // When the bind succeeds the method returns early without calling setupCallback.r;
                // the connection object built here, which wraps the callback, handles the outcome
                // after that.
                client.h = new u2.j_2(client, setupCallback);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> list = client.e.getPackageManager().queryIntentServices(intent, 0);
                // Failure codes: 41 means no service matches the intent, 40 means the match is not
                // the Play Store package or has no name, and 39 means bindService refused. A null
                // serviceInfo leaves the code at 1.
                if (list != null && !list.isEmpty()) {
                    ServiceInfo serviceInfo = list.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName componentName = new ComponentName(packageName, serviceName);
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            intent2.putExtra("playBillingLibraryVersion", client.b);
                            if (client.e.bindService(intent2, client.h, Context.BIND_AUTO_CREATE)) {
                                r_2.d("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            r_2.e("BillingClient", "Connection to Billing service is blocked.");
                            reason = 39;
                        } else {
                            r_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            reason = 40;
                        }
                    }
                } else {
                    reason = 41;
                }
                // Every failed bind resets the state to 0 so that a later call can try again, and
                // reports u2.m_2.c.
                client.a = 0;
                r_2.d("BillingClient", "Billing service unavailable on device.");
                result = u2.m_2.c;
                logEntry = u2.k_2.a(reason, 6, result);
            } else {
                r_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                result = u2.m_2.j;
                code = 38;
                logEntry = u2.k_2.a(code, 6, result);
            }
            // Every branch that does not bind or reuse a connection logs its entry through
            // client.g.
            client.g(logEntry);
        }
        // Runs synchronously on every path except a successful bind.
        setupCallback.r(result);
    }

    public void onBillingDisconnected() {
    }

    public void consumeDGPurchase(View view) {
    }

    /**
     * (showToast)
     * <p>- Access Level: public
     * <p>- Description: show toast
     * @param msg - String
     */
    public final void showToast(String msg) {
        Toast toast = this.toast;
        if (toast != null) toast.cancel();
        // Cancelling the previous toast first keeps messages from queuing behind each other; each
        // new one is centred and long.
        this.toast = Toast.makeText(this.activity, msg, Toast.LENGTH_LONG);
        this.toast.setGravity(Gravity.CENTER, 0, 0);
        this.toast.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        InputStream openRawResource = getResources().openRawResource(R.raw.egm96_delta);
        // GeoidModel.loaded is static, so only the first created activity reads the model. A
        // failed read leaves the flag false, and the next onCreate tries again.
        if (!GeoidModel.loaded) {
            try {
                GeoidModel.loaded = GeoidModel.load(new BufferedInputStream(openRawResource));
            } catch (Exception e) {
                GeoidModel.loaded = false;
                System.err.println("failed to read stream " + e);
            }
        }
        // Opened on every creation, so it is closed here whether or not the model was read.
        try {
            openRawResource.close();
        } catch (IOException ignored) {
            // Nothing is read from it any more, so a failed close loses nothing.
        }
        // Created after the geoid step; prefs is used by handlePurchase and by the settings
        // listeners.
        this.prefs = new PreferencesHelper();
        this.manager = getSupportFragmentManager();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((WindowManager) getSystemService("window")).getDefaultDisplay().getSize(new Point());
    }

    public void handlePurchase(Purchase purchase) {
        JSONObject jSONObject = purchase.c;
        // A missing purchaseState defaults to 1. Any state other than 4 grants premium (for
        // example 1 maps to 1 and takes this branch), while 4 maps to 2 and takes the revoke
        // branch.
        if ((jSONObject.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
            PreferencesHelper prefs = this.prefs;
            BaseBillingActivity baseBillingActivity = this.activity;
            // The premium flag is persisted and also set in the static field, then the subclass
            // hook onBillingDisconnected runs so the screen can react.
            prefs.putBoolean(baseBillingActivity, "is_in_app_purchased", true);
            AppDGController.isPremium = true;
            onBillingDisconnected();
            // A missing "acknowledged" field counts as acknowledged, so no acknowledgement is
            // sent. The token is read from "token", with "purchaseToken" as the fallback.
            if (!jSONObject.optBoolean("acknowledged", true)) {
                String str = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                if (str != null) {
                    g0_2 acknowledgeParams = new g0_2(0);
                    acknowledgeParams.t = str;
                    PurchaseListener purchaseListener = new PurchaseListener(this);
                    // The acknowledgement goes through billingClient, and its response goes to a
                    // new PurchaseListener for this activity.
                    this.billingClient.a(acknowledgeParams, purchaseListener);
                } else {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
            }
        } else {
            // Purchases in state 4 clear the stored flag and the static premium field.
            PreferencesHelper prefs = this.prefs;
            BaseBillingActivity baseBillingActivity = this.activity;
            prefs.putBoolean(baseBillingActivity, "is_in_app_purchased", false);
            AppDGController.isPremium = false;
        }
    }
}
