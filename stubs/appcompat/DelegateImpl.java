// Stand-in for appcompat's AppCompatDelegateImpl as SearchDGAActivity's inlined toolbar install sees it: host, bar, title, inflater and window callback fields; every call is handed on to the activity's served delegate.
package appcompat;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateBase;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

public class DelegateImpl extends AppCompatDelegateBase {
    public final AppCompatDelegate delegate;
    public final Object host;
    public final WindowCallback windowCallback;
    public ActionBar actionBar;
    public CharSequence title;
    public MenuInflater menuInflater;

    public DelegateImpl(Object host, AppCompatDelegate delegate) {
        this.host = host;
        this.delegate = delegate;
        this.windowCallback = new WindowCallback(delegate);
    }

    /** The window callback's hold on the bar that serves the menu callbacks. */
    public static final class WindowCallback {
        public final AppCompatDelegate delegate;
        public Object actionBarCallback;

        public WindowCallback(AppCompatDelegate delegate) {
            this.delegate = delegate;
        }
    }

    /** Takes the bar the theme gives the window, if any, as the bar in place. */
    public final void initActionBar() {
        // Unlike appcompat, which builds a working WindowDecorActionBar on the host's window
        // decor, this only records an empty marker, and only when the served delegate already
        // holds a window decor bar.
        if (actionBar == null && delegate.getSupportActionBar() instanceof androidx.appcompat.app.WindowDecorActionBar) {
            actionBar = new WindowDecorActionBar();
        }
    }

    @Override
    public androidx.appcompat.app.ActionBar getSupportActionBar() {
        return delegate.getSupportActionBar();
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        delegate.setSupportActionBar(toolbar);
    }

    @Override
    public MenuInflater getMenuInflater() {
        // The served delegate's first inflater is kept for good; appcompat drops its cached
        // inflater when a toolbar bar is installed, but setSupportActionBar here leaves this cache
        // in place.
        if (menuInflater == null) {
            menuInflater = delegate.getMenuInflater();
        }
        return menuInflater;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        delegate.setTitle(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        delegate.invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        delegate.onCreate(savedInstanceState);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        delegate.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onStart() {
        delegate.onStart();
    }

    @Override
    public void onStop() {
        delegate.onStop();
    }

    @Override
    public void onPostResume() {
        delegate.onPostResume();
    }

    @Override
    public void setTheme(int themeResId) {
        delegate.setTheme(themeResId);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return delegate.findViewById(id);
    }

    @Override
    public void setContentView(View view) {
        delegate.setContentView(view);
    }

    @Override
    public void setContentView(int resId) {
        delegate.setContentView(resId);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        delegate.setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        delegate.addContentView(view, params);
    }

    @Override
    public void attachBaseContext(Context context) {
        delegate.attachBaseContext(context);
    }

    @Override
    public Context attachBaseContext2(Context context) {
        return delegate.attachBaseContext2(context);
    }

    @Override
    public void onDestroy() {
        // Unlike appcompat, whose onDestroy also tears down the bar in place, this only hands the
        // call on and leaves actionBar untouched.
        delegate.onDestroy();
    }

    @Override
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return delegate.getDrawerToggleDelegate();
    }

    @Override
    public boolean requestWindowFeature(int featureId) {
        return delegate.requestWindowFeature(featureId);
    }

    @Override
    public boolean hasWindowFeature(int featureId) {
        return delegate.hasWindowFeature(featureId);
    }

    @Override
    public ActionMode startSupportActionMode(ActionMode.Callback callback) {
        return delegate.startSupportActionMode(callback);
    }

    @Override
    public void installViewFactory() {
        delegate.installViewFactory();
    }

    @Override
    public View createView(View parent, String name, Context context, AttributeSet attrs) {
        return delegate.createView(parent, name, context, attrs);
    }

    @Override
    public void setHandleNativeActionModesEnabled(boolean enabled) {
        delegate.setHandleNativeActionModesEnabled(enabled);
    }

    @Override
    public boolean isHandleNativeActionModesEnabled() {
        return delegate.isHandleNativeActionModesEnabled();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        delegate.onSaveInstanceState(outState);
    }

    @Override
    public boolean applyDayNight() {
        return delegate.applyDayNight();
    }

    @Override
    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher dispatcher) {
        delegate.setOnBackInvokedDispatcher(dispatcher);
    }

    @Override
    public Context getContextForDelegate() {
        return delegate.getContextForDelegate();
    }

    @Override
    public void setLocalNightMode(int mode) {
        delegate.setLocalNightMode(mode);
    }

    @Override
    public int getLocalNightMode() {
        return delegate.getLocalNightMode();
    }
}
