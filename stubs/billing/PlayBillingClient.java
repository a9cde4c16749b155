// Stand-in for Play Billing's BillingClientImpl: the state the inlined purchase launch reads. It
// never reaches the ready state here (there is no Play Store billing service to talk to), so every
// call on it answers "service disconnected" and the user stays unpaid.
package billing;

import android.content.Context;

import com.google.android.gms.internal.play_billing.i2_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class PlayBillingClient {
    public final String libraryVersion = "7.0.0";
    public final Context context;
    public final PendingPurchasesOptions pendingPurchasesOptions;
    public final PurchaseReceiver purchaseReceiver;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final List<i2_2> loggedEvents = new ArrayList<>();
    // Features the connected service reports; none without a connection.
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean pendingPurchasesSupported;
    public boolean pendingSubscriptionsSupported;
    public boolean alternativeBillingEnabled;
    public boolean offerTokensSupported;
    public boolean skuPackageSupported;

    public PlayBillingClient(PendingPurchasesOptions options, Context context, PurchaseUpdateListener listener) {
        this.pendingPurchasesOptions = options;
        this.context = context;
        this.purchaseReceiver = new PurchaseReceiver(listener);
    }

    public abstract boolean isReady();

    /**
     * The timeout and onTimeout are ignored here, so a task that never ends is never cut short.
     */
    public Future submit(Callable task, long timeoutMillis, Runnable onTimeout, ExecutorService executor) {
        return executor.submit(task);
    }

    public void logEvent(i2_2 event) {
        loggedEvents.add(event);
    }

    public void deliverResult(BillingResponse result) {
        purchaseReceiver.listener.a(result, null);
    }

    /**
     * Unlike Play Billing, no service is asked: the answer is always service disconnected with an
     * empty list.
     */
    public void querySkuDetails(String type, List<String> skus, PurchaseUpdateListener listener) {
        listener.a(BillingResponses.serviceDisconnected, new ArrayList());
    }

    public void queryPurchases(String type, PurchaseUpdateListener listener) {
        listener.a(BillingResponses.serviceDisconnected, new ArrayList());
    }
}
