/*
 * Produces one of thirteen pieces of UI from a single shared state holder, chosen by the index
 * fixed at construction. Every branch first checks the flags passed as obj2. When their low two
 * bits equal 2 and composer.B() is true, it calls composer.Q() and returns without reading the
 * state. Branches that build an action object keep it across passes through composer.L() and g0.
 * They rebuild it only on the P.l_2.a marker or, in some branches, when f(state) reports true. The
 * holder's value is cast to String in most branches and to OpenResult in the default one, so its
 * type must match the index.
 */
package app.ui;

import M.S1_2;
import M.o1_2;
import M.t1_2;

import app.player.CatalogScreensKt;
import app.screens.OpenResultMappings;
import app.sync.SyncButtonLambdas;
import app.ui2.ActionButtonLambdas;
import app.ui2.ComposableLambdas3;
import app.ui2.ComposeCacheKeys;
import app.ui2.FlagToggleAction;
import app.ui2.PreferenceKeys;
import app.ui2.TrailingButtonLambdas;
import app.update.OpenResult;

// Composable slot lambda; the index picks which piece of UI is rendered for the given state.
public final class PortalScreenContent implements K4.e_2 {
    /**
     * Selects the branch in h; 0 to 12 have their own cases and every other value falls to the
     * default branch.
     */
    public final int index;

    /**
     * Cases 0, 2, 6, 9, 10 and 12 cast its value to String and the default case casts it to
     * OpenResult. The remaining cases pass the holder itself to an action object or to showTitle.
     */
    public final P.Y_2 state;

    public PortalScreenContent(P.Y_2 mutableState, int i4) {
        this.index = i4;
        this.state = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        b0.n_2 modifierCompanion = b0.n_2.a;
        // The value from L() is compared by identity with this object; on a match a new action is
        // built and given to g0, otherwise the returned object is reused.
        P.S_2 neverEqualPolicy = P.l_2.a;
        x4.y_2 unit = x4.y_2.a;
        P.Y_2 mutableState = this.state;
        switch (index) {
            case 0:
                P.p_2 composer = (P.p_2) obj;
                // Only the value 2 in the two low bits, together with B() returning true, takes
                // the early exit; any other combination, such as 0 or 3, runs the branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                    return unit;
                }
                z.c_2 arrangement = z.j_2.a;
                // Computed before a0 opens the node, because the c0 calls right after it apply
                // this policy.
                z.f0_2 rowPolicy = z.e0_2.b(new z.g(12), b0.b_2.v, composer, 54);
                int i4 = composer.P_3;
                P.i0_2 currentCompositionLocalMap = composer.m();
                b0.q_2 modifier = b0.a_2.d(composer, modifierCompanion);
                A0.k_2.a.getClass();
                A0.i composeNodeFactory = A0.j_2.b;
                composer.a0();
                // When composer.O is true the node is created through l with the A0.j_2.b factory;
                // otherwise j0 runs, and the c0 updates that follow run in both cases.
                if (composer.O) {
                    composer.l(composeNodeFactory);
                } else {
                    composer.j0();
                }
                P.d_2.c0(A0.j_2.f, composer, rowPolicy);
                P.d_2.c0(A0.j_2.e, composer, currentCompositionLocalMap);
                A0.h_2 composeUiNodeSetter = A0.j_2.g;
                // P_3 is read before a0 and compared with L() here; t2.E_2.o runs when composer.O
                // is set or the two differ, so a stored 5 against an i4 of 5 skips it.
                if (composer.O || !L4.k_2.a(composer.L(), Integer.valueOf(i4))) {
                    t2.E_2.o(i4, composer, i4, composeUiNodeSetter);
                }
                P.d_2.c0(A0.j_2.d, composer, modifier);
                // Emitted first, with a modifier built by c_2.m from the companion and 24; the
                // state text follows it before p(true).
                o1_2.a(0.0f, 0, 6, 30, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24));
                // The value is cast straight to String with no null substitute, unlike case 12.
                S1_2.b((String) mutableState.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                // Closes what a0 opened; any further child must be placed above this call.
                composer.p(true);
                return unit;
            case 1:
                P.p_2 composer2 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.Q();
                    return unit;
                }
                // W with its own fixed key and the p(false) after the remember step form a matched
                // pair in every case that keeps an action.
                composer2.W(1148011042);
                Object rememberedValue = composer2.L();
                // There is no f(state) check here, so the StateSetter with code 3 is built only on
                // the marker and reused for every later pass.
                if (rememberedValue == neverEqualPolicy) {
                    rememberedValue = new StateSetter(mutableState, 3);
                    composer2.g0(rememberedValue);
                }
                K4.a_2 clock = (K4.a_2) rememberedValue;
                composer2.p(false);
                t1_2.k(clock, null, false, null, null, null, null, null, null, ComposableSingletons.lambda_close, composer2, 805306374, 510);
                return unit;
            case 2:
                P.p_2 composer3 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.Q();
                    return unit;
                }
                // Nothing is emitted when T4.r_2.K0 returns true for the current string; W and
                // p(false) both sit inside the if, so they stay balanced either way.
                if (!T4.r_2.K0((String) mutableState.getValue())) {
                    composer3.W(817702015);
                    boolean changed = composer3.f(mutableState);
                    Object rememberedValue2 = composer3.L();
                    // Rebuilds the StateSetter with code 13 when f(state) reports true as well as
                    // on the marker, unlike case 1.
                    if (changed || rememberedValue2 == neverEqualPolicy) {
                        rememberedValue2 = new StateSetter(mutableState, 13);
                        composer3.g0(rememberedValue2);
                    }
                    K4.a_2 clock2 = (K4.a_2) rememberedValue2;
                    composer3.p(false);
                    t1_2.k(clock2, null, false, null, null, null, null, null, null, TrailingButtonLambdas.content, composer3, 805306368, 510);
                }
                return unit;
            case 3:
                P.p_2 composer4 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.Q();
                    return unit;
                }
                // Passes the holder itself, not its value, to showTitle; case 7 makes the
                // identical call.
                CatalogScreensKt.showTitle(mutableState, null, composer4, 6, 2);
                return unit;
            case 4:
                P.p_2 composer5 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.Q();
                    return unit;
                }
                composer5.W(-1368222180);
                Object rememberedValue3 = composer5.L();
                if (rememberedValue3 == neverEqualPolicy) {
                    // Same keep-once rule as case 1, with code 16 and ActionButtonLambdas.content.
                    rememberedValue3 = new StateSetter(mutableState, 16);
                    composer5.g0(rememberedValue3);
                }
                K4.a_2 clock3 = (K4.a_2) rememberedValue3;
                composer5.p(false);
                t1_2.k(clock3, null, false, null, null, null, null, null, null, ActionButtonLambdas.content, composer5, 805306374, 510);
                return unit;
            case 5:
                P.p_2 composer6 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.B()) {
                    composer6.Q();
                    return unit;
                }
                composer6.W(-1583974699);
                Object rememberedValue4 = composer6.L();
                if (rememberedValue4 == neverEqualPolicy) {
                    rememberedValue4 = new StateSetter(mutableState, 20);
                    composer6.g0(rememberedValue4);
                }
                K4.a_2 clock4 = (K4.a_2) rememberedValue4;
                composer6.p(false);
                // Unlike its neighbours this case calls t1_2.b rather than t1_2.k, with
                // StateSetter code 20 and PreferenceKeys.countKey.
                t1_2.b(clock4, null, false, null, null, null, null, null, null, PreferenceKeys.countKey, composer6, 805306374, 510);
                return unit;
            case 6:
                P.p_2 composer7 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.B()) {
                    composer7.Q();
                    return unit;
                }
                // Same guard and rebuild rule as case 2, here with StateSetter code 27 and
                // ComposableLambdas3.emptyContent.
                if (!T4.r_2.K0((String) mutableState.getValue())) {
                    composer7.W(689825911);
                    boolean changed2 = composer7.f(mutableState);
                    Object rememberedValue5 = composer7.L();
                    if (changed2 || rememberedValue5 == neverEqualPolicy) {
                        rememberedValue5 = new StateSetter(mutableState, 27);
                        composer7.g0(rememberedValue5);
                    }
                    K4.a_2 clock5 = (K4.a_2) rememberedValue5;
                    composer7.p(false);
                    t1_2.k(clock5, null, false, null, null, null, null, null, null, ComposableLambdas3.emptyContent, composer7, 805306368, 510);
                }
                return unit;
            case 7:
                P.p_2 composer8 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.B()) {
                    composer8.Q();
                    return unit;
                }
                CatalogScreensKt.showTitle(mutableState, null, composer8, 6, 2);
                return unit;
            case 8:
                P.p_2 composer9 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.B()) {
                    composer9.Q();
                    return unit;
                }
                composer9.W(170071309);
                Object rememberedValue6 = composer9.L();
                if (rememberedValue6 == neverEqualPolicy) {
                    // FlagToggleAction with code 0 is built on the marker only and paired with
                    // ComposeCacheKeys.LABEL_KEY.
                    rememberedValue6 = new FlagToggleAction(mutableState, 0);
                    composer9.g0(rememberedValue6);
                }
                K4.a_2 clock6 = (K4.a_2) rememberedValue6;
                composer9.p(false);
                t1_2.k(clock6, null, false, null, null, null, null, null, null, ComposeCacheKeys.LABEL_KEY, composer9, 805306374, 510);
                return unit;
            case 9:
                P.p_2 composer10 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.B()) {
                    composer10.Q();
                    return unit;
                }
                // Guarded by a length check rather than K0, so an empty string emits nothing while
                // "a" emits the element. FlagToggleAction code 3 is rebuilt when f(state) reports
                // true.
                if (((String) mutableState.getValue()).length() > 0) {
                    composer10.W(-1122710201);
                    boolean changed3 = composer10.f(mutableState);
                    Object rememberedValue7 = composer10.L();
                    if (changed3 || rememberedValue7 == neverEqualPolicy) {
                        rememberedValue7 = new FlagToggleAction(mutableState, 3);
                        composer10.g0(rememberedValue7);
                    }
                    K4.a_2 clock7 = (K4.a_2) rememberedValue7;
                    composer10.p(false);
                    t1_2.k(clock7, null, false, null, null, null, null, null, null, ComposeCacheKeys.ELEVATION_KEY, composer10, 805306368, 510);
                }
                return unit;
            case 10:
                P.p_2 composer11 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.B()) {
                    composer11.Q();
                    return unit;
                }
                S1_2.b(L4.k_2.a((String) mutableState.getValue(), "m3u") ? "URL de la lista (.m3u / .m3u8)" : "URL del servidor (http://host:puerto)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                return unit;
            case 11:
                P.p_2 composer12 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.B()) {
                    composer12.Q();
                    return unit;
                }
                composer12.W(-1991609941);
                boolean changed4 = composer12.f(mutableState);
                Object rememberedValue8 = composer12.L();
                if (changed4 || rememberedValue8 == neverEqualPolicy) {
                    // Uses StateCallback with code 10 rather than StateSetter. It is rebuilt on
                    // the marker or when f(state) reports true, and is paired with
                    // SyncButtonLambdas.content.
                    rememberedValue8 = new app.ui2.StateSetter(mutableState, 10);
                    composer12.g0(rememberedValue8);
                }
                K4.a_2 clock8 = (K4.a_2) rememberedValue8;
                composer12.p(false);
                t1_2.k(clock8, null, false, null, null, null, null, null, null, SyncButtonLambdas.content, composer12, 805306368, 510);
                return unit;
            case 12:
                P.p_2 composer13 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.B()) {
                    composer13.Q();
                    return unit;
                }
                String str = (String) mutableState.getValue();
                // A null state becomes an empty string so concat cannot throw. "Error de red."
                // becomes "Error de red. Los datos anteriores se conservan para evitar
                // perderlos.", and null leaves the sentence with a leading space.
                if (str == null) {
                    str = "";
                }
                S1_2.b(str.concat(" Los datos anteriores se conservan para evitar perderlos."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                return unit;
            default:
                P.p_2 composer14 = (P.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.B()) {
                    composer14.Q();
                    return unit;
                }
                z.c_2 arrangement2 = z.j_2.a;
                // Column counterpart of case 0, with the same node-opening sequence and t2.E_2.o
                // check. It is built from z.s_2.a with b0.b_2.x and holds two text lines instead
                // of an o1_2 element.
                z.u_2 columnPolicy = z.s_2.a(new z.g(12), b0.b_2.x, composer14, 6);
                int i5 = composer14.P_3;
                P.i0_2 currentCompositionLocalMap2 = composer14.m();
                b0.q_2 modifier2 = b0.a_2.d(composer14, modifierCompanion);
                A0.k_2.a.getClass();
                A0.i composeNodeFactory2 = A0.j_2.b;
                composer14.a0();
                if (composer14.O) {
                    composer14.l(composeNodeFactory2);
                } else {
                    composer14.j0();
                }
                P.d_2.c0(A0.j_2.f, composer14, columnPolicy);
                P.d_2.c0(A0.j_2.e, composer14, currentCompositionLocalMap2);
                A0.h_2 composeUiNodeSetter2 = A0.j_2.g;
                if (composer14.O || !L4.k_2.a(composer14.L(), Integer.valueOf(i5))) {
                    t2.E_2.o(i5, composer14, i5, composeUiNodeSetter2);
                }
                P.d_2.c0(A0.j_2.d, composer14, modifier2);
                OpenResult openResult = (OpenResult) mutableState.getValue();
                // The mapping table turns the enum ordinal into the branch number used below.
                int i6 = openResult == null ? -1 : OpenResultMappings.$SwitchMap$app$update$OpenResult[openResult.ordinal()];
                // Branch 1 gives the no-browser message and branch 2 the link-validation message.
                // Every other value, including -1 from a null result, gives the generic
                // could-not-open message that points back to Actualizaciones.
                S1_2.b(i6 != 1 ? i6 != 2 ? "No se pudo abrir el navegador. Puedes volver a intentarlo desde Actualizaciones." : "No se pudo validar el enlace oficial de esta versión. Vuelve a buscar actualizaciones." : "No hay un navegador disponible para abrir la descarga en este equipo.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                // This fixed second line is always shown after the result message, and it is the
                // only text call here that passes 6 rather than 0.
                S1_2.b("Abre https://streamapp.example desde otro equipo y consulta la guía de Android/TV. El navegador descarga la APK y Android te pedirá confirmar la instalación.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                composer14.p(true);
                return unit;
        }
    }
}
