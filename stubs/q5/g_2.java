// Stand-in for DeferredLifecycleHelper's onCreate action.
package q5;

import android.os.Bundle;

public final class g_2 implements k_2 {
    final a_2 helper;
    final Bundle bundle;

    public g_2(a_2 helper, Bundle bundle) {
        this.helper = helper;
        this.bundle = bundle;
    }

    @Override
    public int state() {
        return 1;
    }

    @Override
    public void a() {
        helper.a.onCreate(bundle);
    }
}
