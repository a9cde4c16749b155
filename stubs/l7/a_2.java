// Stand-in for the User Messaging Platform listener told that the consent information was updated
// or the consent form closed.
package l7;

public interface a_2 {
    void a();
}
