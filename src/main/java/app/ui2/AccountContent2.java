/*
 * Supplies fixed text content for many small UI slots, such as button labels, list items and
 * notices. Each instance holds an index, and the single method f switches on it to render one
 * piece of content. Every branch takes a receiver scope, a composer and an int of change flags,
 * and passes the receiver with its receiver label to k_2.e. It then either lets the composer skip,
 * or emits one text through S1_2.b or a header through ScreenHeader. All branches return y_2.a,
 * so callers use f only for its effect on the composer.
 */
package app.ui2;

import A.c_2;
import J0.K_2;
import K4.f_2;
import L4.k_2;
import M.S1_2;
import M.X1_2;
import M.Y1_2;
import P.p_2;
import b0.n_2;
import i0.u_2;
import components.ScreenHeader;
import ui.Palette;
import x4.y_2;
import z.g0_2;
import z.v_2;

public final class AccountContent2 implements f_2 {
    /**
     * Shared instances for indices 0 to 29, one per content slot, so callers can reuse one object
     * instead of building a new one each time. They differ only in index, and the index alone
     * decides what f renders.
     */
    public static final AccountContent2 CONTENT_0 = new AccountContent2(0);
    public static final AccountContent2 CONTENT_1 = new AccountContent2(1);
    public static final AccountContent2 CONTENT_2 = new AccountContent2(2);
    public static final AccountContent2 CONTENT_3 = new AccountContent2(3);
    public static final AccountContent2 CONTENT_4 = new AccountContent2(4);
    public static final AccountContent2 CONTENT_5 = new AccountContent2(5);
    public static final AccountContent2 CONTENT_6 = new AccountContent2(6);
    public static final AccountContent2 CONTENT_7 = new AccountContent2(7);
    public static final AccountContent2 CONTENT_8 = new AccountContent2(8);
    public static final AccountContent2 CONTENT_9 = new AccountContent2(9);
    public static final AccountContent2 CONTENT_10 = new AccountContent2(10);
    public static final AccountContent2 CONTENT_11 = new AccountContent2(11);
    public static final AccountContent2 CONTENT_12 = new AccountContent2(12);
    public static final AccountContent2 CONTENT_13 = new AccountContent2(13);
    public static final AccountContent2 CONTENT_14 = new AccountContent2(14);
    public static final AccountContent2 CONTENT_15 = new AccountContent2(15);
    public static final AccountContent2 CONTENT_16 = new AccountContent2(16);
    public static final AccountContent2 CONTENT_17 = new AccountContent2(17);
    public static final AccountContent2 CONTENT_18 = new AccountContent2(18);
    public static final AccountContent2 CONTENT_19 = new AccountContent2(19);
    public static final AccountContent2 CONTENT_20 = new AccountContent2(20);
    public static final AccountContent2 CONTENT_21 = new AccountContent2(21);
    public static final AccountContent2 CONTENT_22 = new AccountContent2(22);
    public static final AccountContent2 CONTENT_23 = new AccountContent2(23);
    public static final AccountContent2 CONTENT_24 = new AccountContent2(24);
    public static final AccountContent2 CONTENT_25 = new AccountContent2(25);
    public static final AccountContent2 CONTENT_26 = new AccountContent2(26);
    public static final AccountContent2 CONTENT_27 = new AccountContent2(27);
    public static final AccountContent2 CONTENT_28 = new AccountContent2(28);
    public static final AccountContent2 CONTENT_29 = new AccountContent2(29);
    /**
     * Selects the branch that f runs. It is fixed at construction and never changes. Index 29, and
     * any value the shown cases don't list, falls to the default branch.
     */
    public final int index;

    /**
     * Accepts any int without checking it. A negative value or a value of 30 or more still works
     * and renders the same content as CONTENT_29.
     */
    public AccountContent2(int i) {
        this.index = i;
    }

    // Each case skips recomposition when nothing changed and the composer allows skipping.
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // obj is the receiver scope, obj2 the composer and obj3 the change flags as a Number. The
        // type obj is cast to differs by branch (g0_2, c_2 or v_2), so giving an instance the
        // wrong kind of scope throws ClassCastException before anything is drawn.
        switch (this.index) {
            // Button-label slot, cast to g0_2 and labelled as a TextButton receiver. It shows a
            // single plain text with every optional argument left at its default.
            case 0: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$TextButton");
                // Only bits 0x01 and 0x10 of the flags are examined. For example, 16 & 0x11 = 16,
                // so the skip is taken when composer.B() agrees. 17 & 0x11 = 17 and 0 & 0x11 = 0,
                // so both of those always render.
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Actualizaciones", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // List-item slot: the receiver is cast to c_2 and labelled as an item scope. It shows
            // a plain loading text with default styling.
            case 1: {
                c_2 lazyItemScope = (c_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(lazyItemScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Cargando\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // List-item slot that shows a long explanatory sentence about sessions and sync.
            case 2: {
                c_2 lazyItemScope = (c_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(lazyItemScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Unlike the plain cases, this call supplies a style read from
                    // composer.k(Y1_2.a), field l, and passes 65534 instead of 131070 as its last
                    // argument. Keep the style argument and that trailing value in step if the
                    // call changes.
                    S1_2.b("Cerrar la sesi\u00f3n de otro dispositivo lo desconecta de inmediato. El progreso se sincroniza al reproducir y al abrir Inicio.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((X1_2) composer.k(Y1_2.a)).l, composer, 6, 0, 65534);
                }
                return y_2.a;
            }
            // Outlined-button label for the option to close the current session.
            case 3: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$OutlinedButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Cerrar esta sesi\u00f3n", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // Filled-button label used to confirm a sign-out.
            case 4: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$Button");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Confirmar cierre de sesi\u00f3n", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // Text-button label for cancelling. It is rendered the same way as the other plain
            // labels.
            case 5: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // List-item notice shown while an access attempt is in progress.
            case 6: {
                c_2 lazyItemScope = (c_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(lazyItemScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Acceso en curso. Espera la confirmaci\u00f3n para volver.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // Text-button label for going back.
            case 7: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Volver", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // List-item line drawn in a muted colour.
            case 8: {
                c_2 lazyItemScope = (c_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(lazyItemScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Supplying Palette.textSecondary as the colour goes together with 390 in place of
                    // 6 and 131066 in place of 131070. These values all change together when the
                    // colour argument is added.
                    S1_2.b("Tu progreso y tus favoritos te acompa\u00f1an entre dispositivos.", null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return y_2.a;
            }
            // Filled-button label that starts a manual sync.
            case 9: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$Button");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Sincronizar ahora", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // Outlined-button label for signing out. It differs from case 3 in wording only.
            case 10: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$OutlinedButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Cerrar sesi\u00f3n", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // List-item heading styled with field g of the value read from composer.k(Y1_2.a).
            // Like case 2, it ends with 65534.
            case 11: {
                c_2 lazyItemScope = (c_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(lazyItemScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // The style is looked up from the composer on every render, so it follows
                    // whatever value composer.k(Y1_2.a) supplies in the current composition.
                    S1_2.b("Dispositivos con sesi\u00f3n abierta", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((X1_2) composer.k(Y1_2.a)).g, composer, 6, 0, 65534);
                }
                return y_2.a;
            }
            // Filled-button label for playback. It is prefixed with a play symbol character
            // written as a unicode escape.
            case 12: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$Button");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("\u25b6 Reproducir", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // Text-button label "Cerrar". Case 16 renders exactly the same content.
            case 13: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Cerrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // List-item message shown when a channel has no programme guide. It combines the u_2.c
            // colour with the l style.
            case 14: {
                c_2 lazyItemScope = (c_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(lazyItemScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Passes both a colour and a style, so the trailing values are 390 and 65530
                    // rather than those of the colour-only or style-only cases.
                    S1_2.b("Este canal no tiene gu\u00eda de programaci\u00f3n en tus fuentes.", null, u_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((X1_2) composer.k(Y1_2.a)).l, composer, 390, 0, 65530);
                }
                return y_2.a;
            }
            // List-item title that also receives a modifier, a colour and a style, which is why it
            // uses 438 and 65528.
            case 15: {
                c_2 lazyItemScope = (c_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(lazyItemScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // The colour and style are read into locals first, so the long call below
                    // stays readable. This does not change their values.
                    long color = u_2.c;
                    K_2 titleStyle = ((X1_2) composer.k(Y1_2.a)).i;
                    // The modifier comes from a_2.l applied to n_2.a, with 8 in its second float
                    // position. The other numbers are passed as they stand.
                    S1_2.b("Otros canales ahora", androidx.compose.foundation.layout.a_2.l(n_2.a, 0.0f, 8, 0.0f, 0.0f, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 438, 0, 65528);
                }
                return y_2.a;
            }
            // Duplicate of case 13. Both indices produce an identical "Cerrar" text-button label.
            case 16: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Cerrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // Receives a v_2 scope, labelled "<this>", and emits no content in either branch. It
            // only checks the receiver and honours the skip.
            case 17: {
                v_2 scope = (v_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(scope, "<this>");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                }
                return y_2.a;
            }
            // Text-button label "Borrar". Case 21 renders the same text.
            case 18: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Borrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // Outlined-button label with a left arrow before the 10. It pairs with case 20, which
            // puts the arrow after.
            case 19: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$OutlinedButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("\u2190 10", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // Outlined-button label with a right arrow after the 10, mirroring case 19.
            case 20: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$OutlinedButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("10 \u2192", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // Duplicate of case 18, with the same "Borrar" label and arguments.
            case 21: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Borrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // Text-button label offering a retry.
            case 22: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Reintentar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // Outlined-button label that invites the user to explore content.
            case 23: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$OutlinedButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Explorar contenido", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // Text-button label coloured with Palette.accent. Like case 8, it uses 390 and 131066
            // because a colour is supplied.
            case 24: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("\u2605 Quitar", null, Palette.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return y_2.a;
            }
            // Text-button label asking whether the password was forgotten.
            case 25: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("\u00bfOlvidaste tu contrase\u00f1a?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // Text-button label used to acknowledge a message.
            case 26: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Entendido", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // Text-button label that leads to notification settings.
            case 27: {
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(buttonScope, "$this$TextButton");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Ajustes de notificaciones", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return y_2.a;
            }
            // List-item slot that draws a screen header instead of a single text.
            case 28: {
                c_2 lazyItemScope = (c_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(lazyItemScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Passes a title and a subtitle together with the composer and the value 54,
                    // instead of going through S1_2.b.
                    ScreenHeader.Header("Bienvenido a Vistara", "Tu entretenimiento, en un solo lugar.", composer, 54);
                }
                return y_2.a;
            }
            // Reached for index 29 and for every index the cases above don't cover. It shows a
            // muted list-item line in the same form as case 8.
            default: {
                c_2 lazyItemScope = (c_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                k_2.e(lazyItemScope, "$this$item");
                if ((intValue & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    S1_2.b("Tu prueba mantiene su fecha original.", null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return y_2.a;
            }
        }
    }
}
