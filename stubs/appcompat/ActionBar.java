// Stand-in for appcompat's ActionBar as its delegate holds it: the bar in place, torn down when another replaces it.
package appcompat;

public abstract class ActionBar {
    public void onDestroy() {
    }
}
