// Stand-in for androidx.compose.foundation.layout.SpacerKt under the made-up name layout.SpacerKt; hands on to the real class through z.d_2.
package layout;

public final class SpacerKt {
    private SpacerKt() {
    }

    /** Spacer(modifier) */
    public static void b(P.p_2 composer, b0.q_2 modifier) {
        z.d_2.b(composer, modifier);
    }
}
