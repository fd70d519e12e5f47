// Stand-in for androidx.compose.foundation.layout.RowScope (a Button's content scope) under the made-up name layout.ButtonScope; hands on to the real class through z.g0_2.
package layout;

/** The RowScope a button hands its content (z.h0_2 is one). */
public interface ButtonScope extends z.g0_2 {
    /** Modifier.weight(weight, fill) */
    default b0.q_2 weight(b0.q_2 modifier, float weight, boolean fill) {
        return a(modifier, weight, fill);
    }
}
