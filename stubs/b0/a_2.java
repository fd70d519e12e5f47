// Stand-in for androidx.compose.ui.ComposedModifierKt under its R8 name b0.a_2; hands on to the real class.
package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    /** Composer.materializeModifier(modifier) */
    public static q_2 d(P.p_2 composer, q_2 modifier) {
        return q_2.of(ComposedModifierKt.materializeModifier(composer.real(), q_2.orEmpty(modifier)));
    }

    /**
     * A composable lambda of project code, as the real library calls it: the Composer it gets is
     * wrapped into a P.p_2 (X.b_2 lambdas unwrap it again).
     */
    public static kotlin.jvm.functions.Function2 fn2(Object content) {
        if (content == null || content instanceof X.b_2) {
            return (kotlin.jvm.functions.Function2) content;
        }
        kotlin.jvm.functions.Function2 c = (kotlin.jvm.functions.Function2) content;
        return (composer, changed) -> c.invoke(P.p_2.wrap(composer), changed);
    }

    /** As {@link #fn2}, for a lambda with a receiver scope, which {@code scope} turns into the stand-in type. */
    public static Function3 fn3(Object content, kotlin.jvm.functions.Function1 scope) {
        if (content == null) {
            return null;
        }
        Function3 c = (Function3) content;
        return (receiver, composer, changed) -> c.invoke(scope.invoke(receiver), P.p_2.wrap(composer), changed);
    }

    /** Modifier.composed(factory); the factory gets the stand-in Modifier and Composer. */
    public static q_2 b(q_2 modifier, Object factory) {
        Function3 f = (Function3) factory;
        Function3 adapter = (m, composer, changed) -> q_2.real(f.invoke(q_2.of((Modifier) m), P.p_2.wrap(composer), changed));
        return q_2.of(ComposedModifierKt.composed(q_2.orEmpty(modifier), androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), adapter));
    }

    /** materializeModifier, for a Modifier held under the real type */
    public static q_2 d(P.p_2 composer, androidx.compose.ui.Modifier modifier) {
        return d(composer, q_2.of(modifier));
    }
}
