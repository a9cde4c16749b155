// Stand-in for Play Billing's BillingResult table under its obfuscated name (same results as
// billing.BillingResponses).
package u2;

import billing.BillingResponse;
import billing.BillingResponses;

public final class m_2 {
    public static final BillingResponse c = BillingResponses.billingUnavailable;
    public static final BillingResponse d = BillingResponses.developerError;
    public static final BillingResponse i = BillingResponses.ok;
    public static final BillingResponse j = BillingResponses.serviceDisconnected;
}
