// Stand-in for androidx.compose.material3.Typography under the made-up name M.Typography; hands on to the real class through M.X1_2.
package M;

/** One of the readable names of the consumed Typography: M.Y1_2 hands out this class, so it is also an M.X1_2. */
public class Typography extends X1_2 {
    public Typography(androidx.compose.material3.Typography real) {
        super(real);
    }
}
