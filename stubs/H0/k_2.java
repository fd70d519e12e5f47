// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under its R8 name H0.k_2; hands on to the real class.
package H0;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class k_2 {
    private k_2() {
    }

    /** semantics(mergeDescendants, properties); the receiver reaches properties as an H0.i */
    public static b0.q_2 a(b0.q_2 modifier, boolean mergeDescendants, Object properties) {
        Function1 f = (Function1) properties;
        return b0.q_2.of(SemanticsModifierKt.semantics(b0.q_2.orEmpty(modifier), mergeDescendants,
                (Function1) (r -> { f.invoke(new i((SemanticsPropertyReceiver) r)); return kotlin.Unit.INSTANCE; })));
    }
}
