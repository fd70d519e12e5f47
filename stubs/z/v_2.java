// Stand-in for androidx.compose.foundation.layout.ColumnScope under its R8 name z.v_2; hands on to the real class.
package z;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The ColumnScope that project code gets; the runtime's ColumnScope is ColumnScopeInstance. */
public class v_2 implements ColumnScope {
    public static final v_2 a = new v_2();

    /** Modifier.weight(weight, fill) */
    public b0.q_2 a(b0.q_2 modifier, float weight, boolean fill) {
        return b0.q_2.of(ColumnScopeInstance.INSTANCE.weight(b0.q_2.orEmpty(modifier), weight, fill));
    }
}
