// Stand-in for Play Billing's purchase-update receiver: holds the app's PurchasesUpdatedListener.
package billing;

public final class PurchaseReceiver {
    public final PurchaseUpdateListener listener;

    public PurchaseReceiver(PurchaseUpdateListener listener) {
        this.listener = listener;
    }
}
