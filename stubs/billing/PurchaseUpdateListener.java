// Stand-in for Play Billing's PurchasesUpdatedListener (also used for query answers): a result and
// its items.
package billing;

import java.util.List;

public interface PurchaseUpdateListener {
    void a(u2.f_2 result, List items);
}
