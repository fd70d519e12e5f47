// Stand-in for kotlin.collections.MapsKt under its R8 name y4.z_2; hands on to the real classes (it holds the app functions R8 merged in too).
// Library statics and app functions that R8 merged into one class under the name y4.z_2. The library
// part stands in for kotlin.collections.MapsKt and hands on to the real class; the app's own parts are
// the Boolean state accessors (f, h, i) and F, which hands a stream range on to AppScreensKt.resolveMediaRequest.
package y4;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.collections.MapsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class z_2 {
    private z_2() {
    }

    /** mapOf(vararg pairs) */
    public static <K, V> Map<K, V> A(x4.i... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int k = 0; k < pairs.length; k++) {
            real[k] = pairs[k].toPair();
        }
        return MapsKt.mapOf(real);
    }

    /** toMap */
    public static <K, V> Map<K, V> L(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** toMutableMap */
    public static <K, V> LinkedHashMap<K, V> M(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }

    /** getValue(map, key) */
    public static <K, V> V u(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** mapCapacity */
    public static int y(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The Boolean held by a state. */
    public static boolean f(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** Stores a Boolean in a state. */
    public static void h(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The Boolean held by a state. */
    public static boolean i(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** The media request for length bytes from offset of url: the R8 name of AppScreensKt.resolveMediaRequest. */
    public static portal.MediaRequest F(portal.MediaRequestFactory planner, String url, long offset, Long length,
            Long expiresAt, long now) throws IOException {
        return app.player.ui.AppScreensKt.resolveMediaRequest(planner, url, offset, length, expiresAt, now);
    }
}
