/*
 * Supplies the body of several account buttons, list items and one credentials field as a single
 * three-argument callback. caseIndex picks which body runs. Every case casts its arguments to a
 * receiver scope, the composer p_2 and an int of flags. It then reads the two shared state holders
 * to pick a label or an enabled flag. Click and edit callbacks are built once and kept by the
 * composer, so the same StateSetter, StateSetterLambda or FlagToggleAction instance is reused
 * until the holder it wraps changes.
 */
package app.ui2;

import K4.Function0;
import K4.Function1;
import K4.Function3;
import L4.Intrinsics;
import M.S1_2;
import M.d1_2;
import M.t1_2;
import P.S_2;
import P.Y_2;
import P.l_2;
import P.p_2;
import androidx.compose.foundation.layout.c_2;
import b0.n_2;
import b0.q_2;
import java.util.List;
import app.ui.StateSetter;
import app.ui.StateSetterLambda;
import app.checkout.UiComponents;
import p5.ComposeScreensKt;
import x4.Unit;
import z.g0_2;
import z.v_2;

public final class AccountScreenSlots implements Function3 {
    /**
     * The first state holder; its value type depends on caseIndex. It is a Boolean in cases 0, 5,
     * 6 and default, read through ComposeScreensKt.readBoolean in case 1, and a String in case 4.
     * In cases 2 and 3 it is only bound into a callback.
     */
    public final Y_2 savingState;
    /**
     * The second state holder, read to choose a label or to disable a control. Case 1 only
     * compares its value with null; the other cases read it as a Boolean or through
     * ComposeScreensKt helpers.
     */
    public final Y_2 favoriteState;
    /**
     * Selects the body run by invoke; any value outside 0..6 falls through to the default branch,
     * which repeats case 0's favorite label.
     */
    public final int caseIndex;

    public AccountScreenSlots(Y_2 mutableState, Y_2 mutableState2, int i) {
        this.caseIndex = i;
        this.savingState = mutableState;
        this.favoriteState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        // Passed to FlagToggleAction in case 5, so that callback takes its code-6 branch and flips
        // the Boolean held by savingState.
        int i = 6;
        S_2 companion = l_2.a;
        Unit unit = Unit.INSTANCE;
        Y_2 mutableState = this.favoriteState;
        n_2 companion2 = n_2.a;
        Y_2 mutableState2 = this.savingState;
        switch (this.caseIndex) {
            case 0:
                g0_2 buttonScope = (g0_2) obj;
                p_2 composer = (p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.e(buttonScope, "$this$OutlinedButton");
                // Emission is skipped only when the flags masked with 17 equal 16 and composer.B()
                // returns true; then only composer.Q() runs. For example, 16 & 17 = 16 can skip,
                // while 17 or 0 always render. Every case repeats this check.
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    // Label priority: a true savingState wins with "Guardando…". Otherwise a true
                    // favoriteState gives "★ En favoritos", and anything else gives "☆ Favoritos".
                    // Both holders must hold non-null Booleans or the unboxing throws.
                    S1_2.b(((Boolean) mutableState2.getValue()).booleanValue() ? "Guardando…" : ((Boolean) mutableState.getValue()).booleanValue() ? "★ En favoritos" : "☆ Favoritos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            case 1:
                g0_2 buttonScope2 = (g0_2) obj;
                p_2 composer2 = (p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.e(buttonScope2, "$this$Button");
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.Q();
                } else {
                    // A true savingState shows "Preparando…". Otherwise a null favoriteState gives
                    // "Continuar como invitado" and any non-null value gives "Reintentar acceso
                    // invitado".
                    S1_2.b(ComposeScreensKt.isEnabled(mutableState2) ? "Preparando…" : mutableState.getValue() == null ? "Continuar como invitado" : "Reintentar acceso invitado", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return unit;
            case 2:
                A.c_2 lazyItemScope = (A.c_2) obj;
                p_2 composer3 = (p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.e(lazyItemScope, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.B()) {
                    composer3.Q();
                } else {
                    // The control is enabled only while favoriteState reads false, which is why
                    // the value is negated in the call below.
                    boolean readBoolean = ComposeScreensKt.isEnabled(mutableState);
                    q_2 fillMaxWidth = c_2.f(companion2, 1.0f);
                    composer3.W(-455421847);
                    boolean changed = composer3.f(mutableState2);
                    Object rememberedValue = composer3.L();
                    // A new StateSetter (code 21) is built only when composer.f reports
                    // savingState as changed or composer.L() returns the l_2.a marker. It is then
                    // stored with g0, so later passes reuse the kept instance instead of
                    // allocating a new callback.
                    if (changed || rememberedValue == companion) {
                        rememberedValue = new StateSetter(mutableState2, 21);
                        composer3.g0(rememberedValue);
                    }
                    composer3.p(false);
                    // Same shape as case 3, except that this calls t1_2.h with StateSetter code
                    // 21, while case 3 calls t1_2.k with code 22 and different PreferenceKeys
                    // content.
                    t1_2.h((Function0) rememberedValue, fillMaxWidth, !readBoolean, null, null, null, null, null, null, PreferenceKeys.sortKey, composer3, 805306416, 504);
                }
                return unit;
            case 3:
                A.c_2 lazyItemScope2 = (A.c_2) obj;
                p_2 composer4 = (p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.e(lazyItemScope2, "$this$item");
                if ((intValue4 & 17) == 16 && composer4.B()) {
                    composer4.Q();
                } else {
                    boolean readBoolean2 = ComposeScreensKt.isEnabled(mutableState);
                    q_2 fillMaxWidth2 = c_2.f(companion2, 1.0f);
                    composer4.W(-455416410);
                    boolean changed2 = composer4.f(mutableState2);
                    Object rememberedValue2 = composer4.L();
                    if (changed2 || rememberedValue2 == companion) {
                        rememberedValue2 = new StateSetter(mutableState2, 22);
                        composer4.g0(rememberedValue2);
                    }
                    composer4.p(false);
                    t1_2.k((Function0) rememberedValue2, fillMaxWidth2, !readBoolean2, null, null, null, null, null, null, PreferenceKeys.timeoutKey, composer4, 805306416, 504);
                }
                return unit;
            case 4:
                v_2 columnScope = (v_2) obj;
                p_2 composer5 = (p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.e(columnScope, "$this$JanEmailCredentialsForm");
                // The skip test is written inverted here but has the same meaning: render unless
                // the masked flags equal 16 and composer5.B() returns true.
                if ((intValue5 & 17) != 16 || !composer5.B()) {
                    // Here savingState holds the String shown in the field, and the
                    // StateSetterLambda (code 9) bound to it receives edits. The field is enabled
                    // only while ComposeScreensKt.isChecked(favoriteState) is false.
                    String str2 = (String) mutableState2.getValue();
                    boolean readFlag = ComposeScreensKt.isChecked(mutableState);
                    q_2 f10 = c_2.f(companion2, 1.0f);
                    composer5.W(1385339268);
                    boolean changed3 = composer5.f(mutableState2);
                    Object rememberedValue3 = composer5.L();
                    if (changed3 || rememberedValue3 == companion) {
                        rememberedValue3 = new StateSetterLambda(mutableState2, 9);
                        composer5.g0(rememberedValue3);
                    }
                    composer5.p(false);
                    d1_2.a(str2, (Function1) rememberedValue3, f10, !readFlag, false, null, PreferenceKeys.labelKey, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer5, 1573248, 12582912, 0, 8257456);
                } else {
                    composer5.Q();
                }
                return unit;
            case 5:
                A.c_2 lazyItemScope3 = (A.c_2) obj;
                p_2 composer6 = (p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.e(lazyItemScope3, "$this$item");
                if ((intValue6 & 17) == 16 && composer6.B()) {
                    composer6.Q();
                } else {
                    boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                    composer6.W(485166982);
                    boolean changed4 = composer6.f(mutableState2);
                    Object rememberedValue4 = composer6.L();
                    if (changed4 || rememberedValue4 == companion) {
                        // Built with i = 6, so each tap flips savingState between true and false.
                        // The row is enabled only while favoriteState is false.
                        rememberedValue4 = new FlagToggleAction(mutableState2, i);
                        composer6.g0(rememberedValue4);
                    }
                    composer6.p(false);
                    UiComponents.ToggleSwitchRow("Acceso a tu cuenta", "Vincula Google a esta misma cuenta", booleanValue, (kotlin.jvm.functions.Function0) rememberedValue4, !((Boolean) mutableState.getValue()).booleanValue(), "account-access", composer6.real(), 196662, 0);
                }
                return unit;
            case 6:
                A.c_2 lazyItemScope4 = (A.c_2) obj;
                p_2 composer7 = (p_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.e(lazyItemScope4, "$this$item");
                if ((intValue7 & 17) == 16 && composer7.B()) {
                    composer7.Q();
                } else {
                    // The title switches on favoriteState: "Prueba y recordatorios" when true,
                    // "Sobre tu acceso" when false.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        str = "Prueba y recordatorios";
                    } else {
                        str = "Sobre tu acceso";
                    }
                    String str3 = str;
                    boolean booleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
                    composer7.W(485183272);
                    boolean changed5 = composer7.f(mutableState2);
                    Object rememberedValue5 = composer7.L();
                    if (changed5 || rememberedValue5 == companion) {
                        // FlagToggleAction code 7 flips savingState, the same as code 6 does in
                        // case 5.
                        rememberedValue5 = new FlagToggleAction(mutableState2, 7);
                        composer7.g0(rememberedValue5);
                    }
                    composer7.p(false);
                    UiComponents.ToggleSwitchRow(str3, "Consulta los detalles", booleanValue2, (kotlin.jvm.functions.Function0) rememberedValue5, false, "account-details", composer7.real(), 196656, 16);
                }
                return unit;
            default:
                g0_2 buttonScope3 = (g0_2) obj;
                p_2 composer8 = (p_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.e(buttonScope3, "$this$OutlinedButton");
                if ((intValue8 & 17) == 16 && composer8.B()) {
                    composer8.Q();
                } else {
                    List list = ContentBrowserKt.mediaTypes;
                    S1_2.b(((Boolean) mutableState2.getValue()).booleanValue() ? "Guardando…" : ((Boolean) mutableState.getValue()).booleanValue() ? "★ En favoritos" : "☆ Favoritos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return unit;
        }
    }
}
