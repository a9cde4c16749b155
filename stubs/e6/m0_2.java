// Stand-in for the measurement log: A error, y error from the client, z error from the service;
// D, B, C the same for warnings; F info, G debug, E verbose.
package e6;

import android.util.Log;

public final class m0_2 {
    public final n0_2 A = new n0_2(Log.ERROR);
    public final n0_2 y = new n0_2(Log.ERROR);
    public final n0_2 z = new n0_2(Log.ERROR);
    public final n0_2 D = new n0_2(Log.WARN);
    public final n0_2 B = new n0_2(Log.WARN);
    public final n0_2 C = new n0_2(Log.WARN);
    public final n0_2 F = new n0_2(Log.INFO);
    public final n0_2 G = new n0_2(Log.DEBUG);
    public final n0_2 E = new n0_2(Log.VERBOSE);
}
