// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its R8 name z.h0_2; hands on to the real class.
package z;

import androidx.compose.foundation.layout.RowScopeInstance;

/** The RowScope that project code gets; the runtime's RowScope is always RowScopeInstance. */
public final class h0_2 implements g0_2, layout.ButtonScope {
    public static final h0_2 a = new h0_2();

    private h0_2() {
    }

    @Override
    public b0.q_2 a(b0.q_2 modifier, float weight, boolean fill) {
        return b0.q_2.of(RowScopeInstance.INSTANCE.weight(b0.q_2.orEmpty(modifier), weight, fill));
    }
}
