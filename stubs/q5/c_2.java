// Stand-in for Play services' LifecycleDelegate: the lifecycle calls handed on to a map.
package q5;

import android.os.Bundle;

/**
 * Play services' LifecycleDelegate also has calls such as onStart, onStop and onSaveInstanceState,
 * which this stub leaves out.
 */
public interface c_2 {
    void onCreate(Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onDestroy();
}
