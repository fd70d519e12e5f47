// Stand-in for androidx.compose.runtime.CompositionLocalMap (PersistentCompositionLocalMap) under its R8 name P.i0_2; hands on to the real class.
package P;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** The Composer's current CompositionLocalMap; compares equal when the real maps do. */
public final class i0_2 implements CompositionLocalMap, P.CompositionLocalMap, runtime.CompositionLocalMap, runtime.LocalMap,
        runtime.LocalsMap, app.runtime.LocalsMap, app.runtime.LocalValues, runtime.CompositionLocal {
    public final CompositionLocalMap map;

    public i0_2(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i0_2 && ((i0_2) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
