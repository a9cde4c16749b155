// Stand-in for Play Billing's PendingPurchasesParams under its obfuscated name: one-time products
// (a) are always enabled, the argument is the prepaid plans switch.
package u2;

public final class g_2 extends billing.PendingPurchasesOptions {
    public final boolean a;

    public g_2(boolean prepaidPlans) {
        super(true, prepaidPlans);
        this.a = true;
    }
}
