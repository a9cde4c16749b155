// Stand-in for emoji2's font request metadata loader: c() runs its load again when the font
// provider reports a change.
package androidx.emoji2.text;

public final class v_2 {
    public final Runnable a;

    public v_2(Runnable load) {
        this.a = load;
    }

    public void c() {
        a.run();
    }
}
