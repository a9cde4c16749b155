// Stand-in for Play Billing's legacy (API 3) buy-intent call; answers as BuyIntentCallable does.
package billing;

public final class LegacyBuyIntentCallable extends BuyIntentCallable {
    public LegacyBuyIntentCallable(PlayBillingClient client, String productId, String type, int unused) {
        super(client, 3, productId, type, null, null);
    }
}
