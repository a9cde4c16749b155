// Stand-in for Play services' LocationSettingsRequest: the location requests whose settings are
// checked, written to and read from the settings call's parcel.
package z5;

import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class c_2 {
    public final List<LocationRequest> requests;
    public final boolean alwaysShow;
    public final boolean needBle;

    public c_2(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object configuration) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }

    public c_2(Parcel in) {
        this(in.createTypedArrayList(LocationRequest.CREATOR), in.readInt() != 0, in.readInt() != 0, null);
    }

    /**
     * Writes the fields in plain order, not the SafeParcelable field-header layout that Play
     * services' class writes.
     */
    public final void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(requests);
        out.writeInt(alwaysShow ? 1 : 0);
        out.writeInt(needBle ? 1 : 0);
    }
}
