// Stand-in for Play services' BaseGmsClient.BaseConnectionCallbacks.
package j5;

public interface d_2 {
    void W(int cause);

    void Y();
}
