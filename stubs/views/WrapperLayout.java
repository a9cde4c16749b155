// Stand-in for the frame a map fragment's view is wrapped in.
package views;

import android.content.Context;
import android.widget.FrameLayout;

public class WrapperLayout extends FrameLayout {
    public WrapperLayout(Context context) {
        super(context);
    }
}
