// Stand-in for Play Core's service requests. Kind 0 connects and runs the request; there is no
// Play Store review service to bind to here, so it runs the request at once. The review request
// (kind 2) cannot be answered without that service and fails with ReviewUnavailableException.
package playservice;

import com.google.android.gms.tasks.TaskCompletionSource;

import review.ReviewUnavailableException;

public final class ServiceRunnable implements Runnable {
    public final TaskCompletionSource source;
    public final Object request;
    public final int kind;

    public ServiceRunnable(Object owner, TaskCompletionSource source, Object request, int kind) {
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((Runnable) request).run();
                return;
            // Every kind but 0 fails here, not only the review request, while Play Core runs such
            // requests against the bound service.
            default:
                source.trySetException(new ReviewUnavailableException());
        }
    }
}
