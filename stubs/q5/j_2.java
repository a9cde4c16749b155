// Stand-in for DeferredLifecycleHelper's onResume action (index 1, the only one sent).
package q5;

public final class j_2 implements k_2 {
    final a_2 helper;

    public j_2(a_2 helper, int index) {
        this.helper = helper;
    }

    @Override
    public int state() {
        return 5;
    }

    @Override
    public void a() {
        helper.a.onResume();
    }
}
