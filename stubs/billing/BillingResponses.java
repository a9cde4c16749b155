// Stand-in for Play Billing's table of BillingResults (response codes as in BillingResponseCode).
package billing;

public final class BillingResponses {
    public static final BillingResponse ok = of(0, "");
    public static final BillingResponse serviceDisconnected = of(-1, "Service connection is disconnected.");
    public static final BillingResponse serviceTimeout = of(-3, "Timeout communicating with service.");
    public static final BillingResponse billingUnavailable = of(3, "Billing service unavailable on device.");
    public static final BillingResponse developerError = of(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResponse noPurchaseListener = of(5, "Please provide a valid purchases updated listener.");
    public static final BillingResponse subscriptionsNotSupported = of(-2, "Client does not support subscriptions.");
    public static final BillingResponse extraParamsNotSupported = of(-2, "Client does not support extra params.");
    public static final BillingResponse multiItemNotSupported = of(-2, "Client does not support multi-item purchases.");
    public static final BillingResponse productDetailsNotSupported = of(-2, "Client does not support ProductDetails.");
    public static final BillingResponse offerTokensNotSupported = of(-2, "Client does not support offer_id_token.");

    public static BillingResponse of(int code, String debugMessage) {
        return new BillingResponse(code, debugMessage);
    }
}
