/*
 * Turns an animator's linear time fraction into a frame-index fraction, so each frame's share of
 * the run matches its own duration.
 */
package animation;

import android.animation.TimeInterpolator;
import android.graphics.drawable.AnimationDrawable;

/**
 * Paces an index animation over an AnimationDrawable's frames so that each frame stays for its own
 * duration. Frame times are taken in play order, last frame first when reversed.
 */
public final class FrameInterpolator implements TimeInterpolator {
    public final int[] frameTimes;
    public final int totalDuration;

    public FrameInterpolator(AnimationDrawable drawable, boolean reversed) {
        int frameCount = drawable.getNumberOfFrames();
        frameTimes = new int[frameCount];
        int total = 0;
        for (int step = 0; step < frameCount; step++) {
            int duration = drawable.getDuration(reversed ? frameCount - 1 - step : step);
            frameTimes[step] = duration;
            total += duration;
        }
        totalDuration = total;
    }

    @Override
    public float getInterpolation(float input) {
        int frameCount = frameTimes.length;
        // With one frame or none there is no index range to map onto, and the divisor below would
        // be zero.
        if (frameCount < 2) {
            return input;
        }
        // The step whose time window holds the elapsed time; the end of the run stays on the last
        // step.
        float elapsed = input * totalDuration;
        // Example: durations 100, 200 and 100 (total 400) with input 0.5 give elapsed 200; step 0
        // uses up 100, step 1 keeps the rest, and the result is 1.5 / 2 = 0.75, which over indices
        // 0 to 2 lands on 1.
        int step = 0;
        while (step < frameCount - 1 && elapsed >= frameTimes[step]) {
            elapsed -= frameTimes[step];
            step++;
        }
        // ObjectAnimator.ofInt cuts the index offset fraction * (end - start) toward zero, so the
        // fraction is put half an index into the step's band, in either direction.
        return (step + 0.5f) / (frameCount - 1);
    }
}
