// Stand-in for androidx.compose.material3 ButtonKt, CardKt, IconButtonKt and AlertDialog (R8-merged) under its R8 name M.t1_2; hands on to the real classes.
package M;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class t1_2 {
    private static final MethodHandle ALERT_DIALOG;
    private static final MethodHandle CARD_COLORS;

    static {
        try {
            MethodHandles.Lookup l = MethodHandles.publicLookup();
            ALERT_DIALOG = l.findStatic(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                    MethodType.methodType(void.class, Function0.class, Function2.class, Modifier.class, Function2.class,
                            Function2.class, Function2.class, Function2.class, Shape.class, long.class, long.class, long.class,
                            long.class, float.class, DialogProperties.class, Composer.class, int.class, int.class, int.class));
            CARD_COLORS = l.findVirtual(CardDefaults.class, "cardColors-ro_MJ88", MethodType.methodType(CardColors.class,
                    long.class, long.class, long.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private t1_2() {
    }

    private static Function3 row(Object content) {
        return b0.a_2.fn3(content, s -> z.h0_2.a);
    }

    private static Function3 column(Object content) {
        // layout.ColumnScope.instance is a z.v_2 too: content lambdas cast the scope to either name.
        return b0.a_2.fn3(content, s -> layout.ColumnScope.instance);
    }

    private static Function0 fn0(Object f) {
        return (Function0) f;
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void k(Object onClick, b0.q_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, z.X_2 contentPadding, Object interactionSource, Object content, P.p_2 composer, int changed, int defaults) {
        ButtonKt.Button(fn0(onClick), b0.q_2.real(modifier), enabled, F.d_2.real(shape), (ButtonColors) colors,
                (ButtonElevation) elevation, u.u_2.real(border), z.X_2.real(contentPadding),
                (MutableInteractionSource) interactionSource, row(content), composer.real(), changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void b(Object onClick, b0.q_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, z.X_2 contentPadding, Object interactionSource, Object content, P.p_2 composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(fn0(onClick), b0.q_2.real(modifier), enabled, F.d_2.real(shape), (ButtonColors) colors,
                (ButtonElevation) elevation, u.u_2.real(border), z.X_2.real(contentPadding),
                (MutableInteractionSource) interactionSource, row(content), composer.real(), changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    public static void h(Object onClick, b0.q_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, z.X_2 contentPadding, Object interactionSource, Object content, P.p_2 composer, int changed, int defaults) {
        ButtonKt.TextButton(fn0(onClick), b0.q_2.real(modifier), enabled, F.d_2.real(shape), (ButtonColors) colors,
                (ButtonElevation) elevation, u.u_2.real(border), z.X_2.real(contentPadding),
                (MutableInteractionSource) interactionSource, row(content), composer.real(), changed, defaults);
    }

    /** Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content) */
    public static void c(Object onClick, b0.q_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object interactionSource, Object content, P.p_2 composer, int changed, int defaults) {
        CardKt.Card(fn0(onClick), b0.q_2.real(modifier), enabled, F.d_2.real(shape), (CardColors) colors,
                (CardElevation) elevation, u.u_2.real(border), (MutableInteractionSource) interactionSource,
                column(content), composer.real(), changed, defaults);
    }

    /** OutlinedCard(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource, content) */
    public static void i(Object onClick, b0.q_2 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object interactionSource, Object content, P.p_2 composer, int changed, int defaults) {
        CardKt.OutlinedCard(fn0(onClick), b0.q_2.real(modifier), enabled, F.d_2.real(shape), (CardColors) colors,
                (CardElevation) elevation, u.u_2.real(border), (MutableInteractionSource) interactionSource,
                column(content), composer.real(), changed, defaults);
    }

    /** Card(modifier, shape, colors, elevation, border, content) */
    public static void d(b0.q_2 modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            P.p_2 composer, int changed, int defaults) {
        CardKt.Card(b0.q_2.real(modifier), F.d_2.real(shape), (CardColors) colors, (CardElevation) elevation,
                u.u_2.real(border), column(content), composer.real(), changed, defaults);
    }

    /** ElevatedCard(modifier, shape, colors, elevation, content); null arguments take their defaults. */
    public static void j(b0.q_2 modifier, Object shape, Object colors, Object elevation, Object content, P.p_2 composer,
            int changed) {
        int defaults = (modifier == null ? 1 : 0) | (shape == null ? 2 : 0) | (colors == null ? 4 : 0) | (elevation == null ? 8 : 0);
        CardKt.ElevatedCard(b0.q_2.real(modifier), F.d_2.real(shape), (CardColors) colors, (CardElevation) elevation,
                column(content), composer.real(), changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void f(Object onClick, b0.q_2 modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, P.p_2 composer, int changed, int defaults) {
        IconButtonKt.IconButton(fn0(onClick), b0.q_2.real(modifier), enabled, (IconButtonColors) colors,
                (MutableInteractionSource) interactionSource, b0.a_2.fn2(content), composer.real(), changed, defaults);
    }

    /** CardDefaults.cardColors(containerColor) */
    public static Object l(long containerColor, P.p_2 composer, int changed) {
        try {
            return (CardColors) CARD_COLORS.invoke(CardDefaults.INSTANCE, containerColor, 0L, 0L, 0L, composer.real(),
                    changed & 14, 14);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties) */
    public static void a(Object onDismissRequest, Object confirmButton, b0.q_2 modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, P.p_2 composer, int changed, int changed1,
            int defaults) {
        try {
            ALERT_DIALOG.invoke(fn0(onDismissRequest), b0.a_2.fn2(confirmButton), b0.q_2.real(modifier),
                    b0.a_2.fn2(dismissButton), b0.a_2.fn2(icon), b0.a_2.fn2(title), b0.a_2.fn2(text), F.d_2.real(shape),
                    containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
                    (DialogProperties) properties, composer.real(), changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** OutlinedCard(modifier, shape, colors, elevation, border, content); null arguments take their defaults. */
    public static void j(b0.q_2 modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            P.p_2 composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (shape == null ? 2 : 0) | (colors == null ? 4 : 0) | (elevation == null ? 8 : 0)
                | (border == null ? 16 : 0);
        CardKt.OutlinedCard(b0.q_2.real(modifier), F.d_2.real(shape), (CardColors) colors, (CardElevation) elevation,
                u.u_2.real(border), column(content), composer.real(), changed, defaults);
    }
}
