// Stand-in for the Maps SDK's parcel helper: callbacks travel as binders, and a parcelable as a
// presence flag (1, or 0 for null) followed by its fields.
package parcels;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static void writeCallback(Parcel parcel, IBinder callback) {
        parcel.writeStrongBinder(callback);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
