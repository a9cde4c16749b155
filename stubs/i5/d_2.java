// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks.
package i5;

public interface d_2 {
    void W(int cause);

    void Y();
}
