// Stand-in for kotlin.collections.MapsKt (mapCapacity) under its R8 name y4.z_2; hands on to the real class.
package y4;

import kotlin.collections.MapsKt;

public final class z_2 {
    private z_2() {
    }

    /** mapCapacity */
    public static int y(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
