/*
 * Billing listener that reports back to BaseBillingActivity. g() forwards to the activity's
 * onBillingDisconnected hook. a() acts only when the response code is 0 and the list is non-null.
 * It then passes each purchase whose first product id is "remove_ads" to handlePurchase and skips
 * every other purchase.
 */
package activity;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PurchaseListener implements u2.h_2, u2.a_2 {
    public final BaseBillingActivity activity;

    public PurchaseListener(BaseBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void g() {
        this.activity.onBillingDisconnected();
    }

    @Override
    public final void a(u2.f_2 result, List list) {
        if (result.b == 0 && list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                ArrayList products = new ArrayList((Collection) purchase.a());
                // Only the first product id is checked, so a purchase that lists "remove_ads"
                // later in its products is skipped; an empty product list would make get(0) throw.
                if (products.get(0) != null) {
                    String str = (String) products.get(0);
                    if (str.equals("remove_ads")) {
                        BaseBillingActivity baseBillingActivity = this.activity;
                        baseBillingActivity.handlePurchase(purchase);
                    }
                }
            }
        }
    }
}
