// Stand-in for the User Messaging Platform listener handed the loaded consent form.
package l7;

public interface e_2 {
    void c(w5.k_2 form);
}
