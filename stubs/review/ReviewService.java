// Stand-in for Play Core's in-app review service client. It has a connection only when the Play
// Store (com.android.vending) is installed.
package review;

import android.content.Context;
import android.content.pm.PackageManager;

import playlog.PlayLogger;
import playservice.ServiceConnector;

public final class ReviewService {
    public static final PlayLogger logger = new PlayLogger("ReviewService");
    public final String packageName;
    public final ServiceConnector connection;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
        ServiceConnector connector;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connector = new ServiceConnector();
        } catch (PackageManager.NameNotFoundException e) {
            connector = null;
        }
        this.connection = connector;
    }
}
