// Stand-in for Play Billing's log event factory.
package billing;

import com.google.android.gms.internal.play_billing.i2_2;

public final class BillingLogEvents {
    public static i2_2 create(int reason, int operation, u2.f_2 result) {
        return new i2_2(reason, operation, result);
    }
}
