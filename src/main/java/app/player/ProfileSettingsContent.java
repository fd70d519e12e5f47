/*
 * Builds a profile editing form in a column spaced 10 apart: a name field, a row of color
 * swatches, a kids-mode switch with its label, a PIN field, a "Quitar PIN" checkbox row shown only
 * when the profile has a pinHash, a caption and list of hidden categories shown only when kids
 * mode is off and the list is not empty, and an error line. The constructor captures the state
 * holders once, and h reads their current values on each call. Each callback is created once and
 * reused on later calls. Every nested row repeats one setup order (a0, then l or j0, then the c0
 * setters), and each a0 is matched by a later p(true), so the blocks nest strictly.
 */
package app.player;

import app.iptv.ColorPalette;
import app.iptv.Profile;
import app.ui.StateSetterLambda;
import app.ui2.ComposableLambdas5;
import app.ui2.InputStateUpdater;
import app.ui2.SeasonRowContent;
import K4.a_2;
import K4.c_2;
import K4.e_2;
import L4.k_2;
import P.c0_2;
import P.Y_2;
import A0.h_2;
import b0.q_2;

import java.util.Iterator;
import java.util.List;

/**
 * Works only through h, which receives $composer and an int flag word. It reads the Y_2 and c0_2
 * holders each time rather than copying their values, so later calls see the current state.
 */
public final class ProfileSettingsContent implements e_2 {
    public final Profile viewModel;
    public final List hiddenCategories;
    public final Y_2 profileNameState;
    /**
     * Its k() value is the index of the swatch drawn larger. The same object goes into every
     * swatch's StepperAction.
     */
    public final c0_2 pinSettings;
    public final Y_2 kidsModeState;
    public final Y_2 pinState;
    public final Y_2 pinEnabledState;
    /**
     * Used only as the second argument to the hidden-category list content, not by the remove-PIN
     * checkbox.
     */
    public final Y_2 onRemovePin;
    /**
     * Null means no error line is emitted.
     */
    public final Y_2 errorMessageState;

    public ProfileSettingsContent(Profile viewModel, List hiddenCategories, Y_2 profileNameState, c0_2 pinSettings, Y_2 kidsModeState, Y_2 pinState, Y_2 pinEnabledState, Y_2 onRemovePin, Y_2 errorMessageState) {
        this.viewModel = viewModel;
        this.hiddenCategories = hiddenCategories;
        this.profileNameState = profileNameState;
        this.pinSettings = pinSettings;
        this.kidsModeState = kidsModeState;
        this.pinState = pinState;
        this.pinEnabledState = pinEnabledState;
        this.onRemovePin = onRemovePin;
        this.errorMessageState = errorMessageState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        P.p_2 $composer = (P.p_2) obj;
        // Masks the two low bits, so for example a flag of 6 gives 6 & 3 = 2. When that holds and
        // B() is true, only Q() runs and no child is built. Otherwise the whole form is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
            $composer.Q();
        } else {
            // The single base modifier is reused as the starting point for every row and swatch
            // below.
            z.g columnSpacing = new z.g(10);
            b0.n_2 modifier = b0.n_2.a;
            z.u_2 columnPolicy = z.s_2.a(columnSpacing, b0.b_2.x, $composer, 6);
            int columnHash = $composer.P_3;
            P.i0_2 columnLocals = $composer.m();
            q_2 columnModifier = b0.a_2.d($composer, modifier);
            A0.k_2.a.getClass();
            A0.i nodeFactory = A0.j_2.b;
            // l(nodeFactory) is taken when O is true and j0() otherwise. The c0 setters then run
            // in a fixed order: measure policy, locals, key hash, modifier.
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            h_2 setMeasurePolicy = A0.j_2.f;
            P.d_2.c0(setMeasurePolicy, $composer, columnPolicy);
            h_2 setLocals = A0.j_2.e;
            P.d_2.c0(setLocals, $composer, columnLocals);
            h_2 setKeyHash = A0.j_2.g;
            // The key hash is written only when O is true or the stored value differs from
            // columnHash, which avoids a rewrite when it is unchanged.
            if ($composer.O || !k_2.a($composer.L(), columnHash)) {
                t2.E_2.o(columnHash, $composer, columnHash, setKeyHash);
            }
            h_2 setModifier = A0.j_2.d;
            P.d_2.c0(setModifier, $composer, columnModifier);
            Y_2 nameState = this.profileNameState;
            String name = (String) nameState.getValue();
            $composer.W(-1817933674);
            // The name callback is created only when L() returns the empty sentinel. It is then
            // stored through g0, so later calls reuse the same StateSetterLambda bound to
            // profileNameState.
            Object nameSetter = $composer.L();
            P.S_2 empty = P.l_2.a;
            if (nameSetter == empty) {
                nameSetter = new StateSetterLambda(nameState, 18);
                $composer.g0(nameSetter);
            }
            c_2 onNameChange = (c_2) nameSetter;
            $composer.p(false);
            M.d1_2.a(name, onNameChange, null, false, false, null, ComposableLambdas5.lambdaEight, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, $composer, 1572912, 12582912, 0, 8257468);
            float rowSpacing = 6;
            b0.h_2 centerVertically = b0.b_2.v;
            z.f0_2 colorRowPolicy = z.e0_2.b(new z.g(rowSpacing), centerVertically, $composer, 54);
            int colorRowHash = $composer.P_3;
            P.i0_2 colorRowLocals = $composer.m();
            q_2 colorRowModifier = b0.a_2.d($composer, modifier);
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            P.d_2.c0(setMeasurePolicy, $composer, colorRowPolicy);
            P.d_2.c0(setLocals, $composer, colorRowLocals);
            if ($composer.O || !k_2.a($composer.L(), colorRowHash)) {
                t2.E_2.o(colorRowHash, $composer, colorRowHash, setKeyHash);
            }
            P.d_2.c0(setModifier, $composer, colorRowModifier);
            $composer.W(707387772);
            // One clickable swatch per profile color; the selected one is drawn larger
            Iterator colors = ColorPalette.colors.iterator();
            // Index counts swatches from 0 so that each one can be compared with the selected
            // index and carried into its click action.
            int index = 0;
            while (colors.hasNext()) {
                Object next = colors.next();
                int nextIndex = index + 1;
                // Guards against the counter wrapping negative after overflow. throwIndexOverflow
                // raises before any swatch with a negative index is built.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                long color = ((Number) next).longValue();
                $composer.W(707392089);
                c0_2 selectedColor = this.pinSettings;
                // If pinSettings.k() returns 2, the third color is sized 32 and all others 24.
                // Each swatch is shaped with C.e_2.a and filled with its own color converted by
                // f0.J_2.c.
                q_2 swatch = androidx.compose.foundation.a_2.b(J3.a_2.s(androidx.compose.foundation.layout.c_2.l(modifier, index == selectedColor.k() ? 32 : 24), C.e_2.a), f0.J_2.c(color), f0.J_2.a_3);
                $composer.W(-1489182573);
                // Unlike the name setter, this action is rebuilt whenever d(index) reports a
                // change, not only on the empty sentinel. For example, the swatch at index 3 holds
                // StepperAction(3, pinSettings).
                boolean indexChanged = $composer.d(index);
                Object onSelect = $composer.L();
                if (indexChanged || onSelect == empty) {
                    onSelect = new StepperAction(index, selectedColor);
                    $composer.g0(onSelect);
                }
                a_2 selectAction = (a_2) onSelect;
                $composer.p(false);
                // The click behavior wraps the plain base modifier and is then appended to the
                // sized, colored swatch through c.
                q_2 clickableSwatch = swatch.c(androidx.compose.foundation.a_2.e(modifier, false, null, selectAction, 7));
                $composer.p(false);
                w.o_2.a(clickableSwatch, $composer, 0);
                index = nextIndex;
            }
            $composer.p(false);
            $composer.p(true);
            // The kids row uses spacing 8, with its children centered vertically like the color
            // row.
            z.f0_2 kidsRowPolicy = z.e0_2.b(new z.g(8), centerVertically, $composer, 54);
            int kidsRowHash = $composer.P_3;
            P.i0_2 kidsRowLocals = $composer.m();
            q_2 kidsRowModifier = b0.a_2.d($composer, modifier);
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            P.d_2.c0(setMeasurePolicy, $composer, kidsRowPolicy);
            P.d_2.c0(setLocals, $composer, kidsRowLocals);
            if ($composer.O || !k_2.a($composer.L(), kidsRowHash)) {
                t2.E_2.o(kidsRowHash, $composer, kidsRowHash, setKeyHash);
            }
            P.d_2.c0(setModifier, $composer, kidsRowModifier);
            Y_2 kidsMode = this.kidsModeState;
            boolean isKidsMode = (Boolean) kidsMode.getValue();
            $composer.W(707401909);
            Object kidsSetter = $composer.L();
            if (kidsSetter == empty) {
                kidsSetter = new StateSetterLambda(kidsMode, 5);
                $composer.g0(kidsSetter);
            }
            c_2 onKidsModeChange = (c_2) kidsSetter;
            $composer.p(false);
            // The switch shows the current boolean and writes back through a StateSetterLambda
            // (tag 5) bound to kidsModeState.
            androidx.compose.material3.a_2.a(isKidsMode, onKidsModeChange, null, null, false, null, null, $composer, 48, 124);
            M.S1_2.b("Perfil infantil (solo contenido para ni\u00f1os)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            $composer.p(true);
            Y_2 pin = this.pinState;
            String pinValue = (String) pin.getValue();
            G.W_2 keyboardOptions = new G.W_2(null, 8, 0, null, 123);
            P0.u_2 visualTransformation = new P0.u_2();
            $composer.W(-1817908178);
            Object pinSetter = $composer.L();
            Y_2 removePin = this.pinEnabledState;
            if (pinSetter == empty) {
                pinSetter = new InputStateUpdater(pin, removePin, 12);
                $composer.g0(pinSetter);
            }
            c_2 onPinChange = (c_2) pinSetter;
            $composer.p(false);
            Profile profile = this.viewModel;
            // The field label comes from ProfileLabel(profile, 1), which is built even when
            // profile is null. Only the remove-PIN row below checks for null.
            M.d1_2.a(pinValue, onPinChange, null, false, false, null, X.g.b(2142415110, new ProfileLabel(profile, 1), $composer), null, null, null, null, null, null, false, visualTransformation, keyboardOptions, null, true, 0, 0, null, null, null, $composer, 1572912, 12779520, 0, 8208316);
            $composer.W(-1817894736);
            // "Remove PIN" is only offered when the profile already has one
            if ((profile != null ? profile.pinHash : null) != null) {
                z.f0_2 removeRowPolicy = z.e0_2.b(z.j_2.a, centerVertically, $composer, 48);
                int removeRowHash = $composer.P_3;
                P.i0_2 removeRowLocals = $composer.m();
                q_2 removeRowModifier = b0.a_2.d($composer, modifier);
                $composer.a0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.j0();
                }
                P.d_2.c0(setMeasurePolicy, $composer, removeRowPolicy);
                P.d_2.c0(setLocals, $composer, removeRowLocals);
                if ($composer.O || !k_2.a($composer.L(), removeRowHash)) {
                    t2.E_2.o(removeRowHash, $composer, removeRowHash, setKeyHash);
                }
                P.d_2.c0(setModifier, $composer, removeRowModifier);
                // The checkbox reflects pinEnabledState, the same state that is paired with
                // pinState in both updaters.
                boolean removeChecked = (Boolean) removePin.getValue();
                $composer.W(707423244);
                Object removeSetter = $composer.L();
                if (removeSetter == empty) {
                    removeSetter = new InputStateUpdater(removePin, pin, 13);
                    $composer.g0(removeSetter);
                }
                c_2 onRemoveChange = (c_2) removeSetter;
                $composer.p(false);
                M.r1_2.a(removeChecked, onRemoveChange, false, null, null, $composer, 48);
                M.S1_2.b("Quitar PIN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                $composer.p(true);
            }
            $composer.p(false);
            $composer.W(-1817887494);
            // The caption and list appear only when kids mode is false and at least one hidden
            // category exists. An empty list emits nothing here.
            if (!(Boolean) kidsMode.getValue()) {
                List hidden = this.hiddenCategories;
                if (!hidden.isEmpty()) {
                    // The caption style is the m field of the value read through
                    // $composer.k(M.Y1_2.a).
                    J0.K_2 captionStyle = ((M.X1_2) $composer.k(M.Y1_2.a)).m;
                    M.S1_2.b("Control parental: categor\u00edas ocultas en este perfil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, $composer, 6, 0, 65534);
                    z.g listSpacing = U0.l_2.O(rowSpacing, $composer, -1817879917);
                    boolean hiddenChanged = $composer.h(hidden);
                    Object listContent = $composer.L();
                    // The list content is rebuilt when h(hidden) reports a change or nothing is
                    // stored yet, so a different list yields a new SeasonRowContent.
                    if (hiddenChanged || listContent == empty) {
                        listContent = new SeasonRowContent(hidden, this.onRemovePin, 1);
                        $composer.g0(listContent);
                    }
                    c_2 content = (c_2) listContent;
                    $composer.p(false);
                    N4.a_2.f(null, null, null, false, listSpacing, null, null, false, content, $composer, 24576, 239);
                }
            }
            $composer.p(false);
            String error = (String) this.errorMessageState.getValue();
            $composer.W(-1817870270);
            // Emitted only for a non-null message, colored with the w field of the value read
            // through $composer.k(M.g0_2.a).
            if (error != null) {
                M.S1_2.b(error, null, ((M.e0_2) $composer.k(M.g0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
            }
            $composer.p(false);
            $composer.p(true);
        }
        // The same constant is returned on both the early Q() path and the full build.
        return x4.y_2.a;
    }
}
