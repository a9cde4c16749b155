// Stand-in for Play Billing's BillingFlowParams.
package billing;

public final class PurchaseFlowParams {
    public boolean hasPackageName;
    public String accountId;
    public String profileId;
    public Object updateParams;
    public Object skuDetailsList;
    public boolean personalizedOffer;
    public Object productDetailsParams;

    /**
     * The int is ignored and every field starts unset; the real BillingFlowParams is made only
     * through its builder.
     */
    public PurchaseFlowParams(int unused) {
    }

    public String getAccountId() {
        return accountId;
    }
}
