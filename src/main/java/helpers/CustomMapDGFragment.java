/*
 * Wraps the base fragment's content in a WrapperLayout. createView returns the wrapper as the
 * fragment's root, while getContentView returns the inner container and not the wrapper.
 */
package helpers;

import maps.BaseMapFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import views.WrapperLayout;

public class CustomMapDGFragment extends BaseMapFragment {
    public WrapperLayout wrapper;
    public FrameLayout container;

    @Override
    public final View getContentView() {
        return container;
    }

    // Wraps the view created by the base fragment in a WrapperLayout
    @Override
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The cast requires the base createView to return a FrameLayout. Otherwise it throws
        // ClassCastException.
        container = (FrameLayout) super.createView(layoutInflater, viewGroup, bundle);
        // The wrapper takes the context from getHostContext.
        wrapper = new WrapperLayout(getHostContext());
        wrapper.addView(container);
        return wrapper;
    }
}
