// Stand-in for the User Messaging Platform consent form: a shows it, telling the listener when closed.
package w5;

import android.app.Activity;

public interface k_2 {
    void a(Activity activity, l7.a_2 dismissed);
}
