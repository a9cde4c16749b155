/*
 * Builds the sixteen coefficients of a bicubic surface from a 4x4 patch of heights and exposes
 * them in four public arrays. The constructor does all the work once; here the arrays are only
 * filled, never read.
 */
package a;

/**
 * The bicubic polynomial through a 4x4 block of geoid heights. heights[i][j] lies at x = j * 0.25
 * (latitude) and y = i * 0.25 (longitude). The rows cubic, quadratic, linear and constant hold the
 * coefficients of x^3, x^2, x and 1, each as the cubic in y from y^3 down to 1, for the Horner
 * evaluation in TypedDelegate.i.
 */
public final class BicubicInterpolator {
    // Row k turns the values at the nodes 0, 0.25, 0.5 and 0.75 into the t^k coefficient of the
    // cubic through them.
    public static final double[][] NODES = {
            {1.0, 0.0, 0.0, 0.0},
            {-22.0 / 3.0, 12.0, -6.0, 4.0 / 3.0},
            {16.0, -40.0, 32.0, -8.0},
            {-32.0 / 3.0, 32.0, -32.0, 32.0 / 3.0}};
    public final double[] cubic = new double[4];
    public final double[] quadratic = new double[4];
    public final double[] linear = new double[4];
    public final double[] constant = new double[4];

    public BicubicInterpolator(double[][] heights) {
        double[][] rows = {constant, linear, quadratic, cubic};
        for (int p = 0; p < 4; p++) {
            for (int q = 0; q < 4; q++) {
                double sum = 0.0;
                for (int i = 0; i < 4; i++) {
                    for (int j = 0; j < 4; j++) {
                        // Node matrix applied along both axes: NODES[p] weighs the columns j (x)
                        // and NODES[q] the rows i (y). For p = q = 0 only heights[0][0] has weight
                        // 1, so constant[3] is the height at the patch corner.
                        sum += NODES[p][j] * NODES[q][i] * heights[i][j];
                    }
                }
                rows[p][3 - q] = sum;
            }
        }
    }
}
