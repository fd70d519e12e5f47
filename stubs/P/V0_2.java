// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its R8 name P.V0_2; hands on to the real class.
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

/**
 * Holds the real CompositionLocal; {@code view}, when given, turns the consumed value into the type
 * that project code casts it to (e.g. a stand-in wrapping the real value).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class V0_2 implements runtime.CompositionLocal, runtime.CompositionLocalKey, runtime.LocalKey, app.runtime.LocalKey,
        runtime.LocalProvider {
    public final CompositionLocal local;
    private final kotlin.jvm.functions.Function1 view;

    public V0_2(CompositionLocal local) {
        this(local, null);
    }

    public V0_2(CompositionLocal local, kotlin.jvm.functions.Function1 view) {
        this.local = local;
        this.view = view;
    }

    /** consume, through view. */
    public Object read(Composer composer) {
        Object value = composer.consume(local);
        return view == null ? value : view.invoke(value);
    }
}
