// Stand-in for Play Billing's PurchasesUpdatedListener under its obfuscated name.
package u2;

public interface h_2 extends billing.PurchaseUpdateListener {
}
