// Stand-in for androidx.compose.foundation.layout.BoxKt under its R8 name w.o_2 (the G3 build's name); hands on to the real class.
package w;

import androidx.compose.foundation.layout.BoxKt;

public final class o_2 {
    private o_2() {
    }

    /** Box(modifier) */
    public static void a(b0.q_2 modifier, P.p_2 composer, int changed) {
        BoxKt.Box(b0.q_2.real(modifier), composer.real(), changed);
    }
}
