// Stand-in for Play Billing's BillingClientImpl under its obfuscated name: a is the connection state
// (0 disconnected, 1 connecting, 2 connected, 3 closed), b the library version, e the context, h the
// service connection.
package u2;

import android.content.Context;

import billing.BillingLogEvents;
import billing.BillingResponses;
import billing.PlayBillingClient;

import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.play_billing.i2_2;

public final class b_2 extends PlayBillingClient {
    public int a;
    public final String b;
    public final Context e;
    public j_2 h;

    public b_2(g_2 params, Context context, h_2 listener) {
        super(params, context, listener);
        this.b = libraryVersion;
        this.e = context;
    }

    @Override
    public boolean isReady() {
        return a == 2;
    }

    public boolean b() {
        return isReady();
    }

    public void g(i2_2 event) {
        logEvent(event);
    }

    public void h(i2_2 event) {
        logEvent(event);
    }

    /** Acknowledges a purchase; without a service connection it is only logged as disconnected. */
    public void a(g0_2 params, a_2 listener) {
        // Logs disconnected even when a is 2; Play Billing acknowledges through the connected
        // service and hands the listener a result.
        logEvent(BillingLogEvents.create(2, 3, BillingResponses.serviceDisconnected));
        listener.g();
    }
}
