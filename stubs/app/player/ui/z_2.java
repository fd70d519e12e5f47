// Stand-in for kotlin.collections.MapsKt (toMutableMap, mapCapacity, putAll of pairs) under the R8 name app.player.ui.z_2; hands on to the real class.
package app.player.ui;

import java.util.Map;
import kotlin.collections.MapsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class z_2 {
    private z_2() {
    }

    /** toMutableMap */
    public static Map M(Map map) {
        return MapsKt.toMutableMap(map);
    }

    /** mapCapacity */
    public static int y(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** putAll(pairs) */
    public static void I(Map map, x4.i[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int n = 0; n < pairs.length; n++) {
            real[n] = pairs[n].toPair();
        }
        MapsKt.putAll(map, real);
    }
}
