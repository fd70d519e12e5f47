// Stand-in for androidx.compose.foundation.ScrollKt under its R8 name q4.e_2; hands on to the real class.
package q4;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

public final class e_2 {
    private e_2() {
    }

    /** rememberScrollState(0) */
    public static ScrollState v(P.p_2 composer) {
        ScrollState state = ScrollKt.rememberScrollState(0, composer.real(), 0, 1);
        composer.sync();
        return state;
    }

    /** verticalScroll(state) */
    public static b0.q_2 x(b0.q_2 modifier, Object state) {
        return b0.q_2.of(ScrollKt.verticalScroll(b0.q_2.orEmpty(modifier), (ScrollState) state, true, null, false));
    }
}
