// Stand-in for appcompat's ToolbarActionBar: installs the toolbar through the served delegate, whose own toolbar bar then serves the window's menu callbacks.
package appcompat;

import androidx.appcompat.widget.Toolbar;

public class ToolbarActionBar extends ActionBar {
    public final Object menuCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, DelegateImpl.WindowCallback windowCallback) {
        // Unlike appcompat, the served delegate installs the toolbar, not this bar.
        windowCallback.delegate.setSupportActionBar(toolbar);
        toolbar.setTitle(title);
        menuCallback = windowCallback.delegate.getSupportActionBar();
    }
}
