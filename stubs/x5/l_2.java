// Stand-in for Play services' location client: its service is the in-process location manager
// service.
package x5;

import android.content.Context;
import android.os.IInterface;

public final class l_2 extends j5.e_2 {
    public final Context context;

    public l_2(Context context) {
        this.context = context;
    }

    @Override
    public final IInterface r() {
        return new e_2(new n_2(context));
    }
}
