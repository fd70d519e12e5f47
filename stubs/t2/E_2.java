// Stand-in for library statics that R8 merged under the name t2.E_2 (ComposeUiNode's compositeKeyHash update,
// string concatenation, Modifier.fillMaxSize()); hands on to the real classes.
package t2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class E_2 {
    private E_2() {
    }

    /** Stores the compositeKeyHash as remembered and applies the SetCompositeKeyHash setter with it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void o(int rememberedHash, P.p_2 composer, int hash, Object setter) {
        Composer real = composer.real();
        real.updateRememberedValue(Integer.valueOf(rememberedHash));
        real.apply(Integer.valueOf(hash), (Function2) setter);
        composer.sync();
    }

    /** String concatenation of a prefix and a value. */
    public static String m(String prefix, Object value) {
        return prefix + value;
    }

    /** Modifier.fillMaxSize(). */
    public static b0.q_2 r() {
        return b0.q_2.of(SizeKt.fillMaxSize(Modifier.Companion, 1f));
    }
}
