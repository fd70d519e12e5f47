/*
 * Label content for dialog buttons: one class serves four shared instances, and the kind fixed at
 * construction chooses which fixed Spanish label is passed to X1_2.b. Kinds 0 and 3 produce the
 * later label, 1 the notification-settings label and 2 the update label. Each branch checks its
 * receiver, reads the int argument and then either calls Q or emits its label.
 */
package app.update.ui;

import J.X1_2;

import M.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import w.V_2;

public final class UpdateDialogButtons implements Function3 {
    public static final UpdateDialogButtons BUTTON_LATER = new UpdateDialogButtons(0);
    public static final UpdateDialogButtons BUTTON_NOTIFICATION_SETTINGS = new UpdateDialogButtons(1);
    public static final UpdateDialogButtons BUTTON_UPDATE = new UpdateDialogButtons(2);
    public static final UpdateDialogButtons BUTTON_LATER_DEFAULT = new UpdateDialogButtons(3);

    /**
     * Any value other than 0, 1 or 2 behaves like 3, because it reaches the default branch.
     */
    public final int kind;

    public UpdateDialogButtons(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 is the receiver, p2 the composer and p3 an int; a null receiver fails
        // checkNotNullParameter, which names it as $this$TextButton or $this$Button in the
        // exception.
        switch (this.kind) {
            case 0:
                V_2 TextButton = (V_2) p1;
                p_2 composer = (p_2) p2;
                int intValue = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                // Calls Q only when bits 0 and 4 of the int read exactly 16 and B() is true; 16
                // can take that path, while 0, 1 or 17 always emit the label.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    X1_2.b("Más tarde", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                V_2 TextButton2 = (V_2) p1;
                p_2 composer2 = (p_2) p2;
                int intValue2 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.Q();
                } else {
                    X1_2.b("Ajustes de notificaciones", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                V_2 Button = (V_2) p1;
                p_2 composer3 = (p_2) p2;
                int intValue3 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.Q();
                } else {
                    X1_2.b("Actualizar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                V_2 Button2 = (V_2) p1;
                p_2 composer4 = (p_2) p2;
                int intValue4 = ((Number) p3).intValue();
                // The default branch repeats kind 0, including the receiver name used in its null
                // check.
                Intrinsics.checkNotNullParameter(Button2, "$this$TextButton");
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.Q();
                } else {
                    X1_2.b("Más tarde", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
