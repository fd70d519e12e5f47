// Stand-in for kotlinx.coroutines.CoroutineScope under its R8 name W4.v_2; hands on to the real class.
package W4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface v_2 extends CoroutineScope {
    /** A real scope handed in by the library, seen as a W4.v_2; any other value is returned as it is. */
    static Object wrapIfScope(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof v_2)) {
            CoroutineScope scope = (CoroutineScope) value;
            return (v_2) scope::getCoroutineContext;
        }
        return value;
    }
}
