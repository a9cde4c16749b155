// Stand-in for Play Billing's log event factory under its obfuscated name: a(...) a failed call,
// b(operation) a successful one.
package u2;

import billing.BillingLogEvents;
import billing.BillingResponses;

import com.google.android.gms.internal.play_billing.i2_2;

public final class k_2 {
    public static i2_2 a(int reason, int operation, f_2 result) {
        return BillingLogEvents.create(reason, operation, result);
    }

    public static i2_2 b(int operation) {
        return BillingLogEvents.create(0, operation, BillingResponses.ok);
    }
}
