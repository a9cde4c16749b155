// Stand-in for Play Billing's log entry: the reason code, the API operation and its result.
package com.google.android.gms.internal.play_billing;

public final class i2_2 {
    public final int reason;
    public final int operation;
    public final u2.f_2 result;

    public i2_2(int reason, int operation, u2.f_2 result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }
}
