// Stand-in for androidx.compose.material3.AssistChipDefaults under its R8 name M.o_2; hands on to the real class.
package M;

import androidx.compose.material3.AssistChipDefaults;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class o_2 {
    /** AssistChipDefaults.Height, in dp */
    public static final float a = height();

    private o_2() {
    }

    private static float height() {
        try {
            return (float) MethodHandles.publicLookup().findVirtual(AssistChipDefaults.class, "getHeight-D9Ej5fM",
                    MethodType.methodType(float.class)).invoke(AssistChipDefaults.INSTANCE);
        } catch (Throwable e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** colorScheme.defaultAssistChipColors */
    public static O_2 a(e0_2 colorScheme) {
        return O_2.of(AssistChipDefaults.INSTANCE.getDefaultAssistChipColors$material3_release(colorScheme.real));
    }
}
