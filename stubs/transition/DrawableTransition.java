// Stand-in for appcompat's private AnimatedStateListDrawableCompat.Transition: an animation between
// two drawable states that can be started, stopped and, where it allows, reversed.
package transition;

public abstract class DrawableTransition {
    // The argument is not used; subclasses pass 0.
    public DrawableTransition(int unused) {}

    public abstract void start();

    public abstract void stop();

    public boolean canReverse() {
        return false;
    }

    public void reverse() {}
}
