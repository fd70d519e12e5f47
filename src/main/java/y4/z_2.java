// Library statics and app functions that R8 merged into one class under the name y4.z_2. The library
// part stands in for kotlin.collections.MapsKt and hands on to the real class; the app's own parts are
// the Boolean state accessors (f, h, i) and F, which turns a stream range into a checked media request.
package y4;

import java.io.IOException;
import java.net.URI;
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

    /**
     * The media request for length bytes from offset of url (a null length reads to the end). A
     * source whose expiresAt has come (now equal to it included) must be renewed first; a bad range
     * is refused before the planner runs, and only an http or https address with a host and no
     * user part is handed back.
     */
    public static portal.MediaRequest F(portal.MediaRequestFactory planner, String url, long offset, Long length,
            Long expiresAt, long now) throws IOException {
        if (expiresAt != null && now >= expiresAt) {
            throw new IOException("La fuente debe renovarse antes de continuar");
        }
        if (offset < 0L) {
            throw new IllegalArgumentException("Negative media position");
        }
        // Written as length - 1 > MAX - offset so that the check itself never overflows.
        if (length != null && (length <= 0L || length - 1L > Long.MAX_VALUE - offset)) {
            throw new IllegalArgumentException("Invalid media length");
        }
        portal.MediaRequest request = planner.create(url, offset, length);
        URI uri;
        try {
            uri = new URI(request.uri);
        } catch (Exception e) {
            throw new IOException("Invalid media request URI");
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (("https".equals(scheme) || "http".equals(scheme)) && host != null && !host.isBlank() && uri.getRawUserInfo() == null) {
            return new portal.MediaRequest(request.uri, request.headers);
        }
        throw new IOException("Unsupported media request URI");
    }
}
