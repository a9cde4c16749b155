// Stand-in for measurement's event listener: an event name with its parameters, for an app id.
package e6;

import android.os.Bundle;

public interface x3_2 {
    void d(String appId, String name, Bundle params);
}
