// Stand-in for Play Billing's PendingPurchasesParams.
package billing;

/**
 * The real PendingPurchasesParams is made only through its builder, not by a public constructor.
 */
public class PendingPurchasesOptions {
    public final boolean oneTimePurchases;
    public final boolean subscriptionPurchases;

    public PendingPurchasesOptions(boolean oneTimePurchases, boolean subscriptionPurchases) {
        this.oneTimePurchases = oneTimePurchases;
        this.subscriptionPurchases = subscriptionPurchases;
    }
}
