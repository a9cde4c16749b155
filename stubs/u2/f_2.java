// Stand-in for Play Billing's BillingResult: response code b and debug message.
package u2;

public class f_2 {
    public final int b;
    public final String debugMessage;

    public f_2(int b, String debugMessage) {
        this.b = b;
        this.debugMessage = debugMessage;
    }
}
