// Stand-in for androidx.compose.foundation.text.KeyboardActions under its R8 name G.V_2; hands on to the real class.
package G;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class V_2 {
    public final KeyboardActions real;

    /** KeyboardActions(onSearch = action): mask 47 leaves every other action unset; the scope reaches action as a G.U_2 */
    public V_2(Object unused, Object unused2, Object action, int mask) {
        Function1 f = (Function1) action;
        Function1 onSearch = f == null ? null : (Function1) (scope -> f.invoke(new U_2((KeyboardActionScope) scope)));
        this.real = new KeyboardActions(null, null, null, null, onSearch, null);
    }

    /** The real KeyboardActions behind a stand-in (a real one, or null, is returned as it is). */
    public static KeyboardActions real(Object o) {
        return o instanceof V_2 ? ((V_2) o).real : (KeyboardActions) o;
    }
}
