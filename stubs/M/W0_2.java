// Stand-in for androidx.compose.material3.OutlinedTextFieldDefaults under its R8 name M.W0_2; hands on to the real class.
package M;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.List;

public final class W0_2 {
    /** OutlinedTextFieldDefaults */
    public static final W0_2 a = new W0_2();
    private static final MethodHandle COLORS;

    static {
        try {
            List<Class<?>> p = new ArrayList<>();
            for (int i = 0; i < 43; i++) {
                p.add(i == 10 ? TextSelectionColors.class : long.class);
            }
            p.add(Composer.class);
            for (int i = 0; i < 7; i++) {
                p.add(int.class);
            }
            COLORS = MethodHandles.publicLookup().findVirtual(OutlinedTextFieldDefaults.class, "colors-0hiis_0",
                    MethodType.methodType(TextFieldColors.class, p));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private W0_2() {
    }

    /** OutlinedTextFieldDefaults.colors(focusedContainerColor, unfocusedContainerColor); every other color keeps its default */
    public static O1_2 c(long focusedContainerColor, long unfocusedContainerColor, long unused, P.p_2 composer, int defaults) {
        Object[] args = new Object[1 + 43 + 1 + 7];
        args[0] = OutlinedTextFieldDefaults.INSTANCE;
        for (int i = 0; i < 43; i++) {
            args[1 + i] = i == 10 ? null : (Object) 0L;
        }
        args[1 + 4] = focusedContainerColor;
        args[1 + 5] = unfocusedContainerColor;
        args[44] = composer.real();
        // changed flags 0..5, then the two default masks: every parameter but 4 and 5 defaulted
        args[45] = 0;
        args[46] = 0;
        args[47] = 0;
        args[48] = 0;
        args[49] = 0;
        args[50] = defaults;
        args[51] = 4095;
        try {
            return new O1_2((TextFieldColors) COLORS.invokeWithArguments(args));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
