// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its R8 name androidx.compose.foundation.layout.b_2; hands on to the real class.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** Modifier.align(alignment) */
    public b0.q_2 a(Alignment alignment) {
        return b0.q_2.of(BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment));
    }
}
