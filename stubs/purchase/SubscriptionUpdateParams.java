// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams.
package purchase;

public final class SubscriptionUpdateParams {
    public String oldPurchaseToken;
    public int prorationMode;
    public String externalTransactionId;
}
