// Stand-in for the User Messaging Platform application holder: a() gives the Application.
package w5;

public interface u0_2 {
    Object a();
}
