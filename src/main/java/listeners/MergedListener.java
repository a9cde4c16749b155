/*
 * Logs every failure message at warning level under a fixed tag; b does the same whatever the
 * kind.
 */
package listeners;

import android.util.Log;

/**
 * One listener class for several roles, chosen by kind. Kind 4 hears that a consent update or
 * form load failed, and logs it.
 */
public final class MergedListener implements l7.b_2 {
    public final int kind;

    public MergedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void b(String message) {
        Log.w("TAGSplashConsentDi_", "consent failed: " + message);
    }
}
