// Stand-in for Play services' result callback of a location call: settles the call's task from the
// result's status.
package x5;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class f_2 {
    public final TaskCompletionSource source;

    // kind 1 is the settings check, the only call that reaches this callback.
    public f_2(int kind, TaskCompletionSource source) {
        this.source = source;
    }

    public final void c(LocationSettingsResult result) {
        Status status = result.getStatus();
        if (status.isSuccess()) {
            source.setResult(new LocationSettingsResponse(result));
        } else {
            source.setException(status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status));
        }
    }
}
