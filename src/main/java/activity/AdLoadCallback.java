package activity;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.SplashDGActivity;
import com.google.android.gms.internal.ads.le0;
import com.google.android.gms.internal.ads.ud;

public final class AdLoadCallback extends k4.a_2 {
    public final Object payload;
    public final Object owner;
    public final Object extra;
    public final int kind;

    public AdLoadCallback(Object owner, Object extra, Object payload, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final void k(i4.k_2 error) {
        int i = this.kind;
        Object object = this.owner;
        switch (i) {
            case 0: {
                SplashDGActivity splashDGActivity = (SplashDGActivity) object;
                ud.b(splashDGActivity.self, splashDGActivity.getString(R.string.openAppID_mf), (i4.g_2) this.extra,
                        new app.ads.SplashAppOpenLoadCallback(2, this));
                return;
            }
            default:
                ((le0) object).i4(le0.h4(error), (String) this.payload);
                return;
        }
    }

    @Override
    public final void m(Object loaded) {
        int i = this.kind;
        Object object = this.owner;
        Object data = this.payload;
        switch (i) {
            case 0: {
                ud ad = (ud) loaded;
                fullscreen.MapsInitializer callback = (fullscreen.MapsInitializer) data;
                ad.b.t = callback;
                ad.c(((SplashDGActivity) object).self);
                return;
            }
            default: {
                ud ad = (ud) loaded;
                String str = (String) data;
                ((le0) object).d4(ad, (String) this.extra, str);
                return;
            }
        }
    }
}
