/*
 * Background task with two modes chosen by the constructor. The MainDGDGActivity constructor sets
 * kind 0: the task reverse-geocodes the activity's last location to at most one address, and then
 * updates the activity's address on the UI thread if it changed. The o4.j_2 constructor sets kind
 * 1: the task builds an https URL from the loader's query info, adds ad data if it arrives within
 * a second, and loads the result into the loader's WebView. Each method checks kind first and
 * casts target to match.
 */
package activity;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.MainDGDGActivity;
import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.eb;
import com.google.android.gms.internal.ads.fb;

import recycler.SatelliteListFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AddressTask extends AsyncTask {
    /**
     * Holds the activity when kind is 0 and the loader when kind is 1; every cast depends on the
     * two staying paired.
     */
    public final Object target;
    // 0: reverse-geocodes the activity's location, 1: builds the ad query URL for the web view
    public int kind;

    public AddressTask(MainDGDGActivity activity) {
        super();
        this.kind = 0;
        this.target = activity;
    }

    @Override
    public final Object doInBackground(Object... params) {
        if (this.kind != 0) {
            o4.j_2 loader = (o4.j_2) this.target;
            try {
                // Waits at most 1000 ms. On interruption, failure or timeout the error is only
                // logged and loader.A keeps its earlier value, which may be null, so the URL is
                // then built without ad data.
                loader.A = (eb) loader.v.get(1000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException | ExecutionException | TimeoutException exception) {
                com.bumptech.glide.e_2.i0("", exception);
            }
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("https://").appendEncodedPath((String) ci.d.m());
            e8.b_2 queryInfo = loader.x;
            builder.appendQueryParameter("query", (String) queryInfo.w);
            builder.appendQueryParameter("pubId", (String) queryInfo.u);
            builder.appendQueryParameter("mappver", (String) queryInfo.y);
            // Each map entry is appended after the three fixed parameters. appendQueryParameter
            // adds rather than replaces, so a key such as "query" in the map appears twice.
            Map<String, String> extraParams = (Map) queryInfo.v;
            for (String key : extraParams.keySet()) {
                String value = extraParams.get(key);
                builder.appendQueryParameter(key, value);
            }
            Uri uri = builder.build();
            eb adData = loader.A;
            // With ad data present the URI is passed through eb.d; if that throws fb, the plain
            // URI built above is kept.
            if (adData != null)
                try {
                    Context context = loader.w;
                    uri = eb.d(uri, adData.b.e(context));
                } catch (fb exception) {
                    com.bumptech.glide.e_2.i0("Unable to process ad data", exception);
                }
            // The encoded query is placed after a "#" that follows loader.x(). For example, if the
            // query is "query=a&pubId=b", the returned string ends in "#query=a&pubId=b".
            return SatelliteListFactory.concat(loader.x(), "#", uri.getEncodedQuery());
        }
        // Asks for at most one result in English. Any exception, such as a missing geocoder
        // backend or no network, yields an empty list, so onPostExecute takes its "Searching"
        // branch.
        List<Address> addresses = new ArrayList<>();
        try {
            addresses = (new Geocoder(((MainDGDGActivity) this.target).activity, Locale.ENGLISH))
                    .getFromLocation(((MainDGDGActivity) this.target).lastLocation.getLatitude(), ((MainDGDGActivity) this.target).lastLocation.getLongitude(), 1);
        } catch (Exception exception) {
            exception.printStackTrace();
            addresses = new ArrayList<>();
        }
        return addresses;
    }

    @Override
    public final void onPostExecute(Object result) {
        if (this.kind != 0) {
            o4.j_2 loader = (o4.j_2) this.target;
            String url = (String) result;
            WebView webView = loader.y;
            // If either the view or the URL is null, nothing is loaded.
            if (webView != null && url != null)
                webView.loadUrl(url);
            return;
        }
        List list = (List) result;
        super.onPostExecute(list);
        MainDGDGActivity activity = (MainDGDGActivity) this.target;
        // Skips all updates once the activity is destroyed, because this runs after the background
        // work finishes.
        if (!activity.isDestroyed()) {
            try {
                // An empty list or a null first address line counts as no address found.
                boolean bool = !list.isEmpty() && ((Address) list.get(0)).getAddressLine(0) != null;
                if (bool) {
                    String str = ((Address) list.get(0)).getAddressLine(0);
                    // The case-insensitive comparison avoids calling setAddress when the address
                    // has not changed. If activity.address is null this throws, and the catch
                    // below sets the "Searching" text.
                    bool = ((MainDGDGActivity) this.target).address.equalsIgnoreCase(str);
                    if (!bool) {
                        MainDGDGActivity mainActivity = (MainDGDGActivity) this.target;
                        mainActivity.address = str;
                        mainActivity.setAddress(mainActivity.address);
                    }
                } else {
                    MainDGDGActivity mainActivity = (MainDGDGActivity) this.target;
                    // Only the field is set on this path; setAddress is not called.
                    mainActivity.address = "Searching for Address...";
                }
            } catch (Exception exception) {
                activity.address = "Searching for Address...";
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.kind) {
            default:
                super.onPreExecute();
                return;
            case 0:
                break;
        }
        super.onPreExecute();
    }

    /**
     * The int argument is ignored, so this builds the same kind-0 task as the one-argument
     * constructor.
     */
    public AddressTask(MainDGDGActivity activity, int i) {
        this(activity);
    }

    public AddressTask(o4.j_2 loader) {
        super();
        this.kind = 1;
        this.target = loader;
    }
}
