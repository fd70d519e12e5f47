// Stand-in for kotlin.io.CloseableKt, kotlin.comparisons.ComparisonsKt, kotlin.ranges.RangesKt and Compose's VelocityKt under their R8 name a.a_2; hands on to the real classes (it holds the app functions R8 merged in too).
// Library statics and app functions that R8 merged into one class under the name a.a_2. The library
// parts stand in for kotlin.io.CloseableKt (closeFinally), kotlin.comparisons.ComparisonsKt (compareBy),
// kotlin.ranges.RangesKt (coerceAtLeast, coerceIn) and Compose's VelocityKt (Velocity), handing on to
// the real classes; the app's own parts are E (a built-in channel from a name and a stream address)
// and d (a Json built by a settings block).
package a;

import java.io.Closeable;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class a_2 {
    private a_2() {
    }

    /** coerceAtLeast */
    public static long C(long value, long minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }

    /** coerceIn */
    public static float F(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn */
    public static int G(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** coerceIn */
    public static long I(long value, long minimumValue, long maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** Velocity(x, y), packed into a long */
    public static long g(float x, float y) {
        return androidx.compose.ui.unit.VelocityKt.Velocity(x, y);
    }

    /** closeFinally */
    public static void o(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * A built-in channel: its id is the same digest of url and name that playlist channels get, with
     * no logo, groups, country or headers.
     */
    public static app.iptv.Channel E(String name, String url) {
        return new app.iptv.Channel(app.iptv.KeyHashing.digestKey(url, name), name, null, y4.u_2.l, null, url, null, null, "", null);
    }

    /** A Json whose settings the block sets. */
    public static l5.p_2 d(K4.c_2 block) {
        return l5.p_2.build(block);
    }

    /** compareBy(vararg selectors) */
    public static <T> Comparator<T> p(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
