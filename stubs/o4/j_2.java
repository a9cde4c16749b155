// Stand-in for the Mobile Ads web view ad loader: v gathers the ad data in the background, and
// AddressTask(loader) builds the ad query URL from the query info x and loads it into the web view y.
package o4;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.eb;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class j_2 {
    public eb A;
    public final Future v = CompletableFuture.supplyAsync(eb::new);
    public final Context w;
    public final e8.b_2 x;
    public final WebView y;

    public j_2(Context context, e8.b_2 queryInfo) {
        this.w = context;
        this.x = queryInfo;
        this.y = new WebView(context);
    }

    // The address of the ad query page.
    public final String x() {
        return "https://" + ci.d.m();
    }
}
