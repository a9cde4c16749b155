/*
 * Relays Drawable.Callback events to a target chosen at construction. In kind 0, schedule and
 * unschedule go to the wrapped callback in target when it is set, and invalidation is dropped. In
 * kind 1, each event becomes the matching self call on the AnimatedDrawableHost. Kind is fixed,
 * but target is public, so kind 0 callers may set or replace it later.
 */
package animation;

import android.graphics.drawable.Drawable;

import drawables.AnimatedDrawableHost;

public final class DrawableCallbackRelay
        implements Drawable.Callback {
    // kind 0: a wrapped Drawable.Callback (may be null); kind 1: an AnimatedDrawableHost
    public Object target;
    public final int kind;

    public DrawableCallbackRelay() {
        kind = 0;
    }

    public DrawableCallbackRelay(AnimatedDrawableHost host) {
        kind = 1;
        target = host;
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // Kind 1 calls invalidateSelf on the host and then falls into case 0's break. Kind 0 does
        // nothing, even when a callback is set.
        switch (kind) {
            default:
                ((AnimatedDrawableHost) target).invalidateSelf();
            case 0:
                break;
        }
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (kind) {
            default:
                ((AnimatedDrawableHost) target).scheduleSelf(runnable, when);
                break;
            case 0:
                // A null target in kind 0 is allowed and silently ignores the request.
                Drawable.Callback callback = (Drawable.Callback) target;
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                }
                break;
        }
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (kind) {
            default:
                ((AnimatedDrawableHost) target).unscheduleSelf(runnable);
                break;
            case 0:
                Drawable.Callback callback = (Drawable.Callback) target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                }
                break;
        }
    }

}
