// Stand-in for androidx.compose.foundation.layout.RowScope under its R8 name z.g0_2; hands on to the real class.
package z;

public interface g0_2 extends RowScope {
    /** Modifier.weight(weight, fill) */
    b0.q_2 a(b0.q_2 modifier, float weight, boolean fill);
}
