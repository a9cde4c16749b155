/*
 * Dispatches billing callbacks by kind to a target object; only kind 25 acts, and every other kind
 * returns at once.
 */
package callbacks;

import activity.BaseBillingActivity;
import activity.PurchaseListener;

import java.util.Collections;

/**
 * Callbacks chosen by kind. Kind 25 is the billing setup listener of a BaseBillingActivity.
 */
public final class ActivityCallbacks {
    public final int kind;
    public final Object target;

    public ActivityCallbacks(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Billing setup finished. On OK the "remove_ads" product details go into purchases and each
     * owned "remove_ads" purchase is handled; any other result leaves the user unpaid.
     */
    public final void r(u2.f_2 result) {
        switch (this.kind) {
            case 25:
                BaseBillingActivity activity = (BaseBillingActivity) this.target;
                // 0 is the OK code. The two queries start one after the other, and the lambda
                // appends to activity.purchases without clearing it.
                if (result.b == 0) {
                    activity.billingClient.querySkuDetails("inapp", Collections.singletonList("remove_ads"),
                            (detailsResult, details) -> activity.purchases.addAll(details));
                    activity.billingClient.queryPurchases("inapp", new PurchaseListener(activity));
                }
                return;
            default:
                return;
        }
    }
}
