// Stand-in for androidx.compose.runtime.RecomposeScopeImpl (as the ScopeUpdateScope from endRestartGroup) under its R8 name P.n0_2; hands on to the real class.
package P;

import androidx.compose.runtime.Composer;

/**
 * Given to the real scope's updateScope by {@link p_2#t()}. Project code then sets {@link #d}; when the
 * runtime recomposes the scope, d runs with the Composer wrapped.
 */
public class n0_2 implements kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit> {
    /** The restart block (updateScope's argument). */
    public K4.e_2 d;

    protected Object current() {
        return d;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public kotlin.Unit invoke(Composer composer, Integer changed) {
        Object block = current();
        if (block instanceof K4.e_2) {
            ((K4.e_2) block).h(p_2.wrap(composer), changed);
        } else if (block != null) {
            ((kotlin.jvm.functions.Function2) block).invoke(p_2.wrap(composer), changed);
        }
        return kotlin.Unit.INSTANCE;
    }
}
