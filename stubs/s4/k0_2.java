// Stand-in for the Mobile Ads utilities: p starts an activity from a context.
package s4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class k0_2 {
    public static void p(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
