// Stand-in for the Maps SDK's parcel helper: writes a callback's binder into a transaction.
package y5;

import android.os.IBinder;
import android.os.Parcel;

public final class b_2 {
    public static void b(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
