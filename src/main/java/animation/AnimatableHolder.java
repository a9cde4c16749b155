/*
 * Forwards start and stop to a wrapped Animatable so it can run as a DrawableTransition. The kind
 * field picks the path: 0 calls the Animatable directly, and any other value casts it to
 * AnimatedDrawableHost and calls that type's own start or stop.
 */
package animation;

import android.graphics.drawable.Animatable;

import drawables.AnimatedDrawableHost;
import transition.DrawableTransition;

public final class AnimatableHolder
        extends DrawableTransition {
    // 0: plain Animatable, otherwise an AnimatedDrawableHost
    public final int kind;
    public final Animatable animatable;

    public AnimatableHolder(Animatable animatable, int kind) {
        super(0);
        this.kind = kind;
        this.animatable = animatable;
    }

    @Override
    public final void start() {
        int kind = this.kind;
        Animatable animatable = this.animatable;
        // A kind other than 0 needs the Animatable to also be an AnimatedDrawableHost, or the cast
        // throws ClassCastException.
        switch (kind) {
            default:
                ((AnimatedDrawableHost) animatable).start();
                break;
            case 0:
                animatable.start();
                break;
        }
    }

    @Override
    public final void stop() {
        int kind = this.kind;
        Animatable animatable = this.animatable;
        switch (kind) {
            default:
                ((AnimatedDrawableHost) animatable).stop();
                break;
            case 0:
                animatable.stop();
                break;
        }
    }


}
