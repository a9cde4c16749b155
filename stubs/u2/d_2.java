// Stand-in for Play services' TaskApiCall.Builder: the built call is the remote call itself; the
// method key is kept beside it.
package u2;

public final class d_2 {
    public i5.m_2 d;
    public int c;

    public d_2(int unused) {
    }

    public final i5.m_2 b() {
        // Gives null when d is unset, while Play services' build() throws for a missing execute
        // function.
        return d;
    }
}
