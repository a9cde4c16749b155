// Stand-in for Play Billing's buy-intent call to the billing service. There is no Play Store
// billing service here, so the answer bundle says billing is unavailable.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class BuyIntentCallable implements Callable<Bundle> {
    public BuyIntentCallable(PlayBillingClient client, int apiVersion, String productId, String type, PurchaseFlowParams params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BillingResponses.billingUnavailable.b);
        bundle.putString("DEBUG_MESSAGE", BillingResponses.billingUnavailable.debugMessage);
        return bundle;
    }
}
