// Stand-in for kotlinx.coroutines.CoroutineScope under its R8 name W4.v_2; hands on to the real class.
package W4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface v_2 extends CoroutineScope {
    /**
     * A real scope handed in by the library, seen as a W4.v_2 (and a W4.CoroutineScope); any other
     * value is returned as it is.
     */
    static Object wrapIfScope(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof W4.CoroutineScope)) {
            CoroutineScope scope = (CoroutineScope) value;
            return (W4.CoroutineScope) scope::getCoroutineContext;
        }
        return value;
    }
}
