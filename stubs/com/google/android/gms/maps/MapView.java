// Stand-in for the Maps SDK's MapView: a frame whose map is created and driven by its lifecycle
// helper t.
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public final a6.h_2 t;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        t = new a6.h_2(this);
    }
}
