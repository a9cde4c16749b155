// Stand-in for the Maps SDK's IMarkerDelegate interface.
package parcels;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface {
}
