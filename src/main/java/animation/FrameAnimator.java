/*
 * Plays an AnimationDrawable by animating its "currentIndex" property with an ObjectAnimator
 * across the whole frame range. A FrameInterpolator built from the same drawable sets the
 * animator's time curve and total duration. Start runs the animator, stop cancels it, and reverse
 * plays it backward, which canReverse permits only when reversible was passed as true.
 */
package animation;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import transition.DrawableTransition;
import util.AnimatorHelper;

public final class FrameAnimator
        extends DrawableTransition {
    public final boolean reversible;
    public final ObjectAnimator animator;

    public FrameAnimator(AnimationDrawable drawable, boolean reversed, boolean reversible) {
        super(0);
        int frameCount = drawable.getNumberOfFrames();
        int endIndex = 0;
        int startIndex;
        // For 5 frames, reversed runs index 4 down to 0, and forward runs 0 up to 4.
        if (reversed) {
            startIndex = frameCount + -1;
        } else {
            startIndex = 0;
        }
        if (!reversed) {
            endIndex = frameCount + -1;
        }
        FrameInterpolator interpolator = new FrameInterpolator(drawable, reversed);
        ObjectAnimator frameAnimator = ObjectAnimator.ofInt(drawable, "currentIndex", new int[]{startIndex, endIndex});
        AnimatorHelper.setAutoCancel(frameAnimator, true);
        // The duration comes from the interpolator's totalDuration, so the animator's length
        // follows the frame timings the interpolator reads.
        frameAnimator.setDuration(interpolator.totalDuration);
        frameAnimator.setInterpolator(interpolator);
        this.reversible = reversible;
        this.animator = frameAnimator;
    }

    @Override
    public final void start() {
        this.animator.start();
    }

    @Override
    public final void stop() {
        this.animator.cancel();
    }

    @Override
    public final boolean canReverse() {
        return this.reversible;
    }

    @Override
    public final void reverse() {
        this.animator.reverse();
    }
}
