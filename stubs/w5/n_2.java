// Stand-in for the User Messaging Platform consent form loader.
package w5;

public interface n_2 {
    void a(l7.e_2 success, l7.b_2 failure);
}
