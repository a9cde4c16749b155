// Stand-in for the User Messaging Platform consent store: b, the preferences holding the status.
package w5;

import android.app.Application;
import android.content.SharedPreferences;

public final class s_2 {
    public final SharedPreferences b;

    public s_2(Application application) {
        this.b = application.getSharedPreferences("ump_consent", 0);
    }
}
