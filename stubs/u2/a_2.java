// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package u2;

public interface a_2 {
    void g();
}
