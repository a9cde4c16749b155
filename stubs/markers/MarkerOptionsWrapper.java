// Stand-in for the Maps SDK's MarkerOptions: a new marker's position and title, sent to the map host.
package markers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import parcels.ParcelHelper;

public final class MarkerOptionsWrapper implements Parcelable {
    public LatLng position;
    public String title;

    public static final Creator<MarkerOptionsWrapper> CREATOR = new Creator<MarkerOptionsWrapper>() {
        @Override
        public MarkerOptionsWrapper createFromParcel(Parcel in) {
            MarkerOptionsWrapper options = new MarkerOptionsWrapper();
            options.position = ParcelHelper.readParcelable(in, LatLng.CREATOR);
            options.title = in.readString();
            return options;
        }

        @Override
        public MarkerOptionsWrapper[] newArray(int size) {
            return new MarkerOptionsWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only position and title are sent; the Maps SDK's MarkerOptions also sends snippet, icon,
        // anchor, visibility and more.
        ParcelHelper.writeParcelable(out, position);
        out.writeString(title);
    }
}
