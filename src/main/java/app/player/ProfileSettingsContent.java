/*
 * Lays out a profile editor as one column. It contains the profile name input, a row of color
 * swatches, a kids-profile toggle with its label, and a PIN input. A remove-PIN checkbox appears
 * only when the profile has a pinHash, and a caption with a list of hidden categories appears only
 * when kids mode is off and that list is not empty. An error line appears only when
 * errorMessageState holds text. Every input writes back through the MutableState and
 * MutableIntState fields by way of small setter objects, and each layout node repeats the same
 * opening sequence on the composer.
 */
package app.player;

import app.iptv2.Profile;
import app.iptv2.ProfileColors;
import G3.Function0;
import G3.Function1;
import G3.Function2;
import H3.Intrinsics;
import M.ComposerImpl;
import M.MutableIntState;
import M.MutableState;
import t3.Unit;
import u3.CollectionsKt;
import v0.h_2;
import Y.Modifier;

import java.util.Iterator;
import java.util.List;

/**
 * Takes the composer and a changed-flags int; viewModel may be null, and in that case the
 * remove-PIN row is never shown.
 */
public final class ProfileSettingsContent implements Function2 {
    public final Profile viewModel;
    public final List hiddenCategories;
    public final MutableState profileNameState;
    public final MutableIntState pinSettings;
    public final MutableState kidsModeState;
    public final MutableState pinState;
    public final MutableState pinEnabledState;
    public final MutableState onRemovePin;
    public final MutableState errorMessageState;

    public ProfileSettingsContent(Profile viewModel, List hiddenCategories, MutableState profileNameState, MutableIntState pinSettings, MutableState kidsModeState, MutableState pinState, MutableState pinEnabledState, MutableState onRemovePin, MutableState errorMessageState) {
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
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl $composer = (ComposerImpl) obj;
        // With flags such as 2 and B() returning true, the whole body is skipped through Q();
        // flags whose low two bits are 0, 1 or 3 always lay the content out.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.B()) {
            $composer.Q();
        } else {
            // Outer column built with a spacing value of 10; every child below is placed inside it
            // until the final p(true).
            w.g columnSpacing = new w.g(10);
            Y.n_2 modifier = Y.n_2.a;
            w.u columnPolicy = w.s_2.a(columnSpacing, Y.b_2.w, $composer, 6);
            int columnHash = $composer.P;
            M.n0_2 columnLocals = $composer.m();
            Modifier columnModifier = Y.a_2.d($composer, modifier);
            v0.j_2.j.getClass();
            v0.n_2 nodeFactory = v0.i_2.b;
            // This opening sequence is reused for every row below: the branch on $composer.O picks
            // l(nodeFactory) or j0, and then the measure policy, locals and modifier are applied
            // through the same setter objects. The hash step runs only when O is true or the value
            // read back differs from the hash.
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            h_2 setMeasurePolicy = v0.i_2.e;
            M.d_2.c0(setMeasurePolicy, $composer, columnPolicy);
            h_2 setLocals = v0.i_2.d;
            M.d_2.c0(setLocals, $composer, columnLocals);
            h_2 setKeyHash = v0.i_2.f;
            if ($composer.O || !Intrinsics.areEqual($composer.L(), columnHash)) {
                V1.G_2.S(columnHash, $composer, columnHash, setKeyHash);
            }
            h_2 setModifier = v0.i_2.c;
            M.d_2.c0(setModifier, $composer, columnModifier);
            MutableState nameState = this.profileNameState;
            String name = (String) nameState.getValue();
            // Each W(key) in this method is closed by a p(false), and each a0 node by a p(true),
            // before its enclosing block ends; keep that nesting when adding or removing a branch.
            $composer.W(-1817933674);
            Object nameSetter = $composer.L();
            M.W_2 empty = M.l_2.a;
            // Only the empty marker is checked, not nameState itself, so nothing here rebuilds the
            // setter when nameState refers to a different state.
            if (nameSetter == empty) {
                nameSetter = new StateSetterLambda(nameState, 16);
                $composer.g0(nameSetter);
            }
            Function1 onNameChange = (Function1) nameSetter;
            $composer.p(false);
            J.e1_2.a(name, onNameChange, null, false, false, null, SourceComposables.iconLambda, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, $composer, 1572912, 12582912, 0, 8257468);
            // The value 6 in rowSpacing is shared by the color row and, further down, by the
            // hidden-category list.
            float rowSpacing = 6;
            Y.h_2 centerVertically = Y.b_2.u;
            w.U_2 colorRowPolicy = w.T_2.a(new w.g(rowSpacing), centerVertically, $composer, 54);
            int colorRowHash = $composer.P;
            M.n0_2 colorRowLocals = $composer.m();
            Modifier colorRowModifier = Y.a_2.d($composer, modifier);
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            M.d_2.c0(setMeasurePolicy, $composer, colorRowPolicy);
            M.d_2.c0(setLocals, $composer, colorRowLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.L(), colorRowHash)) {
                V1.G_2.S(colorRowHash, $composer, colorRowHash, setKeyHash);
            }
            M.d_2.c0(setModifier, $composer, colorRowModifier);
            $composer.W(707387772);
            // One clickable swatch per profile color; the selected one is drawn larger
            Iterator colors = ProfileColors.COLORS.iterator();
            int index = 0;
            while (colors.hasNext()) {
                Object next = colors.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow, which throwIndexOverflow reports
                // by throwing, so the throw null after it is not reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                long color = ((Number) next).longValue();
                $composer.W(707392089);
                MutableIntState selectedColor = this.pinSettings;
                // Swatch size depends on pinSettings.j(). If it returns 2, the third color is
                // drawn at 32 and all others at 24; a value outside the color list enlarges none
                // of them.
                Modifier swatch = androidx.compose.foundation.a_2.b(J3.a_2.s(androidx.compose.foundation.layout.c_2.l(modifier, index == selectedColor.j() ? 32 : 24), C.e_2.a), f0.J_2.c(color), f0.J_2.a_3);
                $composer.W(-1489182573);
                boolean indexChanged = $composer.d(index);
                Object onSelect = $composer.L();
                // StepperAction captures this index and pinSettings, and it is rebuilt when the
                // index check returns true or the read-back value is the empty marker.
                if (indexChanged || onSelect == empty) {
                    onSelect = new StepperAction(index, selectedColor);
                    $composer.g0(onSelect);
                }
                Function0 selectAction = (Function0) onSelect;
                $composer.p(false);
                Modifier clickableSwatch = swatch.l(androidx.compose.foundation.a_2.e(modifier, false, null, selectAction, 7));
                $composer.p(false);
                w.o_2.a(clickableSwatch, $composer, 0);
                index = nextIndex;
            }
            $composer.p(false);
            $composer.p(true);
            w.U_2 kidsRowPolicy = w.T_2.a(new w.g(8), centerVertically, $composer, 54);
            int kidsRowHash = $composer.P;
            M.n0_2 kidsRowLocals = $composer.m();
            Modifier kidsRowModifier = Y.a_2.d($composer, modifier);
            $composer.a0();
            if ($composer.O) {
                $composer.l(nodeFactory);
            } else {
                $composer.j0();
            }
            M.d_2.c0(setMeasurePolicy, $composer, kidsRowPolicy);
            M.d_2.c0(setLocals, $composer, kidsRowLocals);
            if ($composer.O || !Intrinsics.areEqual($composer.L(), kidsRowHash)) {
                V1.G_2.S(kidsRowHash, $composer, kidsRowHash, setKeyHash);
            }
            M.d_2.c0(setModifier, $composer, kidsRowModifier);
            MutableState kidsMode = this.kidsModeState;
            // Unboxing throws if kidsModeState holds null; the same state is read again below to
            // decide whether the hidden-category section appears.
            boolean isKidsMode = (Boolean) kidsMode.getValue();
            $composer.W(707401909);
            Object kidsSetter = $composer.L();
            if (kidsSetter == empty) {
                kidsSetter = new StateSetterLambda(kidsMode, 17);
                $composer.g0(kidsSetter);
            }
            Function1 onKidsModeChange = (Function1) kidsSetter;
            $composer.p(false);
            androidx.compose.material3.a_2.a(isKidsMode, onKidsModeChange, null, null, false, null, null, $composer, 48, 124);
            J.X1_2.b("Perfil infantil (solo contenido para ni\u00f1os)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            $composer.p(true);
            MutableState pin = this.pinState;
            String pinValue = (String) pin.getValue();
            // keyboardOptions and visualTransformation are new objects on every pass and are
            // handed straight to the PIN input call.
            D.h0_2 keyboardOptions = new D.h0_2(8, 0, null, 123);
            K0.u visualTransformation = new K0.u();
            $composer.W(-1817908178);
            Object pinSetter = $composer.L();
            MutableState removePin = this.pinEnabledState;
            if (pinSetter == empty) {
                // The PIN setter gets both pinState and pinEnabledState, which is held here in
                // removePin. The remove setter below is the same SearchQueryHandler class with
                // those two states swapped and mode 6.
                pinSetter = new SearchQueryHandler(pin, removePin, 5);
                $composer.g0(pinSetter);
            }
            Function1 onPinChange = (Function1) pinSetter;
            $composer.p(false);
            Profile profile = this.viewModel;
            J.e1_2.a(pinValue, onPinChange, null, false, false, null, U.f_2.b(2142415110, new ProfileLabel(profile, 1), $composer), null, null, null, null, null, null, false, visualTransformation, keyboardOptions, null, true, 0, 0, null, null, null, $composer, 1572912, 12779520, 0, 8208316);
            // The group opens before the pinHash test and closes after it, so W and p(false) stay
            // paired whether or not the row is shown.
            $composer.W(-1817894736);
            // "Remove PIN" is only offered when the profile already has one
            if ((profile != null ? profile.pinHash : null) != null) {
                w.U_2 removeRowPolicy = w.T_2.a(w.j_2.a, centerVertically, $composer, 48);
                int removeRowHash = $composer.P;
                M.n0_2 removeRowLocals = $composer.m();
                Modifier removeRowModifier = Y.a_2.d($composer, modifier);
                $composer.a0();
                if ($composer.O) {
                    $composer.l(nodeFactory);
                } else {
                    $composer.j0();
                }
                M.d_2.c0(setMeasurePolicy, $composer, removeRowPolicy);
                M.d_2.c0(setLocals, $composer, removeRowLocals);
                if ($composer.O || !Intrinsics.areEqual($composer.L(), removeRowHash)) {
                    V1.G_2.S(removeRowHash, $composer, removeRowHash, setKeyHash);
                }
                M.d_2.c0(setModifier, $composer, removeRowModifier);
                boolean removeChecked = (Boolean) removePin.getValue();
                $composer.W(707423244);
                Object removeSetter = $composer.L();
                if (removeSetter == empty) {
                    removeSetter = new SearchQueryHandler(removePin, pin, 6);
                    $composer.g0(removeSetter);
                }
                Function1 onRemoveChange = (Function1) removeSetter;
                $composer.p(false);
                J.O_2.a(removeChecked, onRemoveChange, null, false, null, null, $composer, 48);
                J.X1_2.b("Quitar PIN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                $composer.p(true);
            }
            $composer.p(false);
            $composer.W(-1817887494);
            // Kids mode hides this section even when categories are hidden; with kids mode off, an
            // empty hiddenCategories list also shows nothing, not even the caption.
            if (!(Boolean) kidsMode.getValue()) {
                List hidden = this.hiddenCategories;
                if (!hidden.isEmpty()) {
                    E0.K_2 captionStyle = ((J.c2) $composer.k(J.d2_2.a)).m;
                    J.X1_2.b("Control parental: categor\u00edas ocultas en este perfil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, $composer, 6, 0, 65534);
                    w.g listSpacing = B1.n0_2.u(rowSpacing, $composer, -1817879917);
                    boolean hiddenChanged = $composer.h(hidden);
                    Object listContent = $composer.L();
                    // The list content is rebuilt when the check on the hidden list returns true,
                    // and it receives onRemovePin as its second argument.
                    if (hiddenChanged || listContent == empty) {
                        listContent = new SeasonPickerBuilder(hidden, this.onRemovePin, 1);
                        $composer.g0(listContent);
                    }
                    Function1 content = (Function1) listContent;
                    $composer.p(false);
                    i3.c_2.d(null, null, null, false, listSpacing, null, null, false, content, $composer, 24576, 239);
                }
            }
            $composer.p(false);
            // A null message shows nothing, while an empty string still reaches the J.X1_2.b call.
            String error = (String) this.errorMessageState.getValue();
            $composer.W(-1817870270);
            if (error != null) {
                J.X1_2.b(error, null, ((J.g0_2) $composer.k(J.i0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
            }
            $composer.p(false);
            // Closes the outer column opened by a0 at the top of the body.
            $composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
