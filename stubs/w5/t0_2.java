// Stand-in for the User Messaging Platform provider: a() gives what it provides.
package w5;

public interface t0_2 extends s0_2 {
    Object a();
}
