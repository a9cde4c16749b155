// Stand-in for an animated drawable wrapper (like AnimatedVectorDrawableCompat): draws a child
// drawable, relays the child's redraw and scheduling calls to itself through DrawableCallbackRelay,
// and starts and stops the child's animation.
package drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import animation.DrawableCallbackRelay;

public class AnimatedDrawableHost extends Drawable implements Animatable {
    public final Drawable child;

    public AnimatedDrawableHost(Drawable child) {
        this.child = child;
        child.setCallback(new DrawableCallbackRelay(this));
    }

    @Override
    public void start() {
        if (child instanceof Animatable) {
            ((Animatable) child).start();
        }
    }

    @Override
    public void stop() {
        if (child instanceof Animatable) {
            ((Animatable) child).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return child instanceof Animatable && ((Animatable) child).isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        child.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        child.setBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        child.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        child.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return child.getOpacity();
    }
}
