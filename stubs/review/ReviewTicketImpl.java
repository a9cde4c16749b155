// Stand-in for Play Core's ReviewInfo: a no-op flag and the Play Store's confirmation intent.
package review;

import android.app.PendingIntent;

public final class ReviewTicketImpl {
    public boolean noOp;
    public PendingIntent confirmationIntent;
}
