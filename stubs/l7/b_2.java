// Stand-in for the User Messaging Platform listener told that an update or a form load failed.
package l7;

public interface b_2 {
    void b(String message);
}
