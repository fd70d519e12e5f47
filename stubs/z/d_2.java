// Stand-in for androidx.compose.foundation.layout.SpacerKt and BoxWithConstraintsKt under its R8 name z.d_2; hands on to the real class.
package z;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    private d_2() {
    }

    /** Spacer(modifier) */
    public static void b(P.p_2 composer, b0.q_2 modifier) {
        SpacerKt.Spacer(b0.q_2.orEmpty(modifier), composer.real(), 0);
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content); the scope reaches content as a z.r_2. */
    public static void a(b0.q_2 modifier, androidx.compose.ui.Alignment contentAlignment, boolean propagateMinConstraints,
            Object content, P.p_2 composer, int changed) {
        Function3 c = (Function3) content;
        Function3 adapter = (scope, cmp, ch) -> c.invoke(new r_2((BoxWithConstraintsScope) scope), P.p_2.wrap(cmp), ch);
        BoxWithConstraintsKt.BoxWithConstraints(b0.q_2.orEmpty(modifier),
                contentAlignment == null ? androidx.compose.ui.Alignment.Companion.getTopStart() : contentAlignment,
                propagateMinConstraints, adapter, composer.real(), changed, 0);
    }
}
