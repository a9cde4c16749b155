/*
 * Immutable holder whose single fragment reference is fixed when it is constructed.
 */
package helpers;

import androidx.fragment.app.Fragment;

/**
 * Hands a fragment to a timer task.
 */
public final class FragmentTimerHolder {
    public final Fragment fragment;

    public FragmentTimerHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
