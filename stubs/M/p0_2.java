// Stand-in for androidx.compose.material3.FilterChipDefaults under its R8 name M.p0_2; hands on to the real class.
package M;

import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class p0_2 {
    private static final MethodHandle COLORS;
    private static final MethodHandle HEIGHT;

    static {
        try {
            Class<?>[] longs = new Class<?>[12];
            java.util.Arrays.fill(longs, long.class);
            MethodType t = MethodType.methodType(SelectableChipColors.class, longs)
                    .appendParameterTypes(Composer.class, int.class, int.class, int.class);
            COLORS = MethodHandles.publicLookup().findVirtual(FilterChipDefaults.class, "filterChipColors-XqyqHi0", t);
            HEIGHT = MethodHandles.publicLookup().findVirtual(FilterChipDefaults.class, "getHeight-D9Ej5fM",
                    MethodType.methodType(float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** FilterChipDefaults.Height, in dp */
    public static final float a = height();

    private p0_2() {
    }

    private static float height() {
        try {
            return (float) HEIGHT.invoke(FilterChipDefaults.INSTANCE);
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** FilterChipDefaults.filterChipColors(selectedContainerColor, selectedLabelColor) */
    public static A1_2 a(long selectedContainerColor, long selectedLabelColor, P.p_2 composer) {
        try {
            // Only the two given colors reach the real filterChipColors. Mask 3455 sets every
            // defaults bit except 128 and 512, the eighth and tenth color slots, so the other ten
            // 0L arguments are replaced by the library's defaults.
            return new A1_2((SelectableChipColors) COLORS.invoke(FilterChipDefaults.INSTANCE, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    selectedContainerColor, 0L, selectedLabelColor, 0L, 0L, composer.real(), 0, 0, 3455));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
