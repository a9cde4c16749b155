// Stand-in for measurement's network callback: the outcome of a request to url.
package e6;

import java.util.Map;

public interface q0_2 {
    void h(String url, int status, Throwable error, byte[] body, Map headers);
}
