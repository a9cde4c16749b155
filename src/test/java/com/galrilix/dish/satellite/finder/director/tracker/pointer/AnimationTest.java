/*
 * Robolectric tests of the animation helpers, all driven by one three-frame AnimationDrawable. Its
 * frames are told apart by color values 1, 2 and 3 and last 100, 200 and 300 ms. frameAt seeks the
 * helper's animator to a play time and reads the frame it selected, so frame pacing is checked
 * without running the clock.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import animation.AnimatableHolder;
import animation.DrawableCallbackRelay;
import animation.FrameAnimator;
import drawables.AnimatedDrawableHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {
    private static AnimationDrawable frames() {
        AnimationDrawable drawable = new AnimationDrawable();
        drawable.addFrame(new ColorDrawable(1), 100);
        drawable.addFrame(new ColorDrawable(2), 200);
        drawable.addFrame(new ColorDrawable(3), 300);
        return drawable;
    }

    private static int frameAt(FrameAnimator animator, AnimationDrawable drawable, long time) {
        animator.animator.setCurrentPlayTime(time);
        return ((ColorDrawable) drawable.getCurrent()).getColor();
    }

    @Test
    public void frameAnimatorPacesFrames() {
        AnimationDrawable drawable = frames();
        FrameAnimator forward = new FrameAnimator(drawable, false, true);
        // The total duration is the sum of the frame durations, 100 + 200 + 300 = 600.
        assertEquals(600, forward.animator.getDuration());
        assertEquals(1, frameAt(forward, drawable, 50));
        assertEquals(2, frameAt(forward, drawable, 150));
        // Forward frame boundaries fall at 100 and 300 ms, so 290 still shows frame 2.
        assertEquals(2, frameAt(forward, drawable, 290));
        assertEquals(3, frameAt(forward, drawable, 310));
        assertEquals(3, frameAt(forward, drawable, 600));
        FrameAnimator backward = new FrameAnimator(drawable, true, false);
        // Backward, the frames run 3, 2, 1 with boundaries at 300 and 500 ms.
        assertEquals(3, frameAt(backward, drawable, 250));
        assertEquals(2, frameAt(backward, drawable, 350));
        assertEquals(1, frameAt(backward, drawable, 550));
        assertTrue(forward.canReverse());
        assertFalse(backward.canReverse());
        forward.start();
        // 700 ms is past the 600 ms duration, so the animation has reached its last frame; reverse
        // then runs it back to the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(3, ((ColorDrawable) drawable.getCurrent()).getColor());
        forward.reverse();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(1, ((ColorDrawable) drawable.getCurrent()).getColor());
        forward.stop();
    }

    @Test
    public void animatableHolderStartStop() {
        AnimationDrawable plain = frames();
        AnimatableHolder direct = new AnimatableHolder(plain, 0);
        direct.start();
        assertTrue(plain.isRunning());
        direct.stop();
        assertFalse(plain.isRunning());
        AnimationDrawable child = frames();
        // Kind 1 reaches the animation through the host's child drawable, while kind 0 drives the
        // drawable it is given directly.
        AnimatableHolder hosted = new AnimatableHolder(new AnimatedDrawableHost(child), 1);
        hosted.start();
        assertTrue(child.isRunning());
        hosted.stop();
        assertFalse(child.isRunning());
        // Kind 2 with a plain AnimationDrawable fails on start with a cast error.
        assertThrows(ClassCastException.class, () -> new AnimatableHolder(frames(), 2).start());
    }

    /**
     * Logs each callback as a pair; scheduleDrawable logs the boxed long time, hence 5L and 9L in
     * the expected lists.
     */
    static class Recorder implements Drawable.Callback {
        final List<Object> calls = new ArrayList<>();
        public void invalidateDrawable(Drawable who) { calls.add("invalidate"); calls.add(who); }
        public void scheduleDrawable(Drawable who, Runnable what, long when) { calls.add(when); calls.add(who); }
        public void unscheduleDrawable(Drawable who, Runnable what) { calls.add("unschedule"); calls.add(who); }
    }

    @Test
    public void callbackRelay() {
        Drawable child = new ColorDrawable(1);
        Runnable tick = () -> {};
        DrawableCallbackRelay relay = new DrawableCallbackRelay();
        // With no target set, these calls are dropped without error.
        relay.scheduleDrawable(child, tick, 5);
        relay.unscheduleDrawable(child, tick);
        Recorder wrapped = new Recorder();
        relay.target = wrapped;
        relay.invalidateDrawable(child);
        relay.scheduleDrawable(child, tick, 5);
        relay.unscheduleDrawable(child, tick);
        // The relay passes scheduling calls through but not invalidate, which is missing from the
        // list.
        assertEquals(List.of(5L, child, "unschedule", child), wrapped.calls);

        AnimatedDrawableHost host = new AnimatedDrawableHost(child);
        Recorder hostCallback = new Recorder();
        host.setCallback(hostCallback);
        child.invalidateSelf();
        child.scheduleSelf(tick, 9);
        child.unscheduleSelf(tick);
        // Calls from the child reach the host's callback with the host as the drawable, invalidate
        // included.
        assertEquals(List.of("invalidate", host, 9L, host, "unschedule", host), hostCallback.calls);
    }
}
