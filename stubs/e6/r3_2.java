// Stand-in for the measurement uploader: keeps the outcome of each upload request, a success being
// a 200, 204 or 304 answer without an error.
package e6;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class r3_2 {
    public final List<String> results = new ArrayList<>();

    public void J(String url, int status, Throwable error, byte[] body, Map headers) {
        boolean success = error == null && (status == 200 || status == 204 || status == 304);
        results.add((success ? "success " : "failure ") + status + " " + url);
    }
}
