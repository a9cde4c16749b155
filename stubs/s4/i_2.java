// Stand-in for the Mobile Ads debug dialog: a, the context it shows in.
package s4;

import android.content.Context;

public final class i_2 {
    public final Context a;

    public i_2(Context a) {
        this.a = a;
    }
}
