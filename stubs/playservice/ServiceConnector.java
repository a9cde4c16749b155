// Stand-in for Play Core's connection to a Play Store service: pending request tasks, a request
// count and the handler the requests run on.
package playservice;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import playlog.PlayLogger;

public final class ServiceConnector {
    public final Object lock = new Object();
    public final List<TaskCompletionSource> pendingSources = new ArrayList<>();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final PlayLogger logger = new PlayLogger("ServiceConnector");
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
