// Stand-in for the User Messaging Platform consent form loader: it hands over the form the
// application holder keeps; none is built while consent is not required.
package w5;

public final class d_2 implements n_2 {
    public final c_2 a;

    public d_2(c_2 a) {
        this.a = a;
    }

    @Override
    public final void a(l7.e_2 success, l7.b_2 failure) {
        k_2 form = (k_2) a.b.get();
        if (form != null) {
            success.c(form);
        } else {
            failure.b("No available form can be built.");
        }
    }
}
