// Stand-in for Play Core's listener that drops a finished request from its connector's pending list.
package callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import playservice.ServiceConnector;

public final class ConnectorCompletionListener implements OnCompleteListener {
    public final ServiceConnector connector;
    public final TaskCompletionSource source;

    public ConnectorCompletionListener(ServiceConnector connector, TaskCompletionSource source, int kind) {
        this.connector = connector;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (connector.lock) {
            connector.pendingSources.remove(source);
        }
    }
}
