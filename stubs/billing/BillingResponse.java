// Stand-in for Play Billing's BillingResult under its descriptive name.
package billing;

public final class BillingResponse extends u2.f_2 {
    public BillingResponse(int code, String debugMessage) {
        super(code, debugMessage);
    }
}
