// Stand-in for the measurement service: its preferences (A), worker (C), clock (G) and config (z).
// b is the measured app's id when it runs as the service for another app, else null.
package e6;

import android.content.Context;
import android.text.TextUtils;

public final class k1_2 {
    public final u0_2 A;
    public final f1_2 C = new f1_2();
    public final n5.b_2 G = new n5.b_2();
    public final Config z = new Config();
    public final String b;

    public k1_2(Context context, String serviceAppId) {
        this.A = new u0_2(context);
        this.b = serviceAppId;
    }

    public static void e(u0_2 component) {
        check(component);
    }

    public static void f(f1_2 component) {
        check(component);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean g() {
        return !TextUtils.isEmpty(b);
    }

    // With no config server here, each flag has its default value.
    public static final class Config {
        public long A(String appId, y_2 flag) {
            return flag.a;
        }
    }
}
