/*
 * Renders one of two nearly identical layouts, chosen by kind. Each layout is a node with spacing
 * 12 holding an input bound to valueState, followed by a list whose item content is an
 * ItemSelectLambda built from items, title and onSelect. The two constructors differ only in
 * argument order and in the kind they set, so the argument order at the call site picks the
 * variant. Both branches read valueState on every pass. They keep their setter and item lambdas in
 * composer slots, so those are rebuilt only when their inputs change.
 */
package app.ui2;

import java.util.List;

/**
 * Implements the two-argument K4.e_2 callback: h receives the composer and a change mask boxed as
 * a Number, and always returns x4.y_2.a.
 */
public final class InputFieldLambda implements K4.e_2 {
    /**
     * kind is 1 from the (List, K4.c_2, String) constructor and 0 from the (List, String, K4.c_2)
     * one; h tests only for 0, so any other value takes the second branch.
     */
    public final int kind;
    public final P.Y_2 valueState;
    public final List items;
    public final K4.c_2 onSelect;
    public final String title;

    public InputFieldLambda(P.Y_2 valueState, List items, K4.c_2 onSelect, String title) {
        this.kind = 1;
        this.valueState = valueState;
        this.items = items;
        this.onSelect = onSelect;
        this.title = title;
    }

    public InputFieldLambda(P.Y_2 valueState, List items, String title, K4.c_2 onSelect) {
        this.kind = 0;
        this.valueState = valueState;
        this.items = items;
        this.title = title;
        this.onSelect = onSelect;
    }

    @Override // K4.e_2
    public final Object h(Object composerObject, Object changed) {
        x4.y_2 unit = x4.y_2.a;
        final String title = this.title;
        final List items = this.items;
        final K4.c_2 onSelect = this.onSelect;
        final P.Y_2 valueState = this.valueState;
        // Kind 0 gives the input keyboard options G.W_2 and two content lambdas, builds its setter
        // as StateSetterLambda with code 18, and gives the list height argument 340 and spacing 6.
        if (this.kind == 0) {
            P.p_2 composer = (P.p_2) composerObject;
            // The body is replaced by composer.Q() only when the low two bits of changed equal 2
            // and composer.B() is true; e.g. changed 6 gives 6 & 3 = 2 and may skip, while 7 gives
            // 3 and always runs the body.
            if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
                composer.Q();
            } else {
                b0.n_2 modifierCompanion = b0.n_2.a;
                z.c_2 arrangement = z.j_2.a;
                z.u_2 measurePolicy = z.s_2.a(new z.g(12), b0.b_2.x, composer, 6);
                int compositeKeyHash = composer.P_3;
                P.i0_2 localMap = composer.m();
                b0.q_2 materializedModifier = b0.a_2.d(composer, modifierCompanion);
                A0.k_2.a.getClass();
                A0.i nodeFactory = A0.j_2.b;
                // a0() starts the node, and a new node is made from nodeFactory only when
                // composer.O is set, otherwise j0() is called; the c0 calls below then run in the
                // same order on both paths.
                composer.a0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.j0();
                }
                P.d_2.c0(A0.j_2.f, composer, measurePolicy);
                P.d_2.c0(A0.j_2.e, composer, localMap);
                A0.h_2 setter = A0.j_2.g;
                // The key hash is written when composer.O is set or when the value read back by
                // composer.L() differs from compositeKeyHash; otherwise the write is skipped.
                if (composer.O || !L4.k_2.a(composer.L(), compositeKeyHash)) {
                    t2.E_2.o(compositeKeyHash, composer, compositeKeyHash, setter);
                }
                P.d_2.c0(A0.j_2.d, composer, materializedModifier);
                String value = (String) valueState.getValue();
                G.W_2 keyboardOptions = new G.W_2(null, 0, 3, null, 119);
                // Group key 642889590 opens the block that caches the setter, and
                // composer.p(false) closes it; each cached value below is bracketed the same way
                // with its own constant key.
                composer.W(642889590);
                boolean stateChanged = composer.f(valueState);
                Object rememberedSetter = composer.L();
                P.S_2 empty = P.l_2.a;
                // The setter is rebuilt only when composer.f reports a change in valueState or the
                // slot still holds the marker P.l_2.a; otherwise the stored instance is reused, so
                // the input keeps getting the same callback object.
                if (stateChanged || rememberedSetter == empty) {
                    rememberedSetter = new app.ui.StateSetterLambda(valueState, 18);
                    composer.g0(rememberedSetter);
                }
                K4.c_2 valueSetter = (K4.c_2) rememberedSetter;
                composer.p(false);
                // value is the string read from valueState on this pass, so a new state value
                // reaches the input on the next run of h.
                M.d1_2.a(value, valueSetter, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), false, false, null, null, ComposableLambdaSet.iconContent, ComposableLambdaSet.buttonContent, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 113246592, 12779520, 0, 8224376);
                b0.q_2 listModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), 0.0f, 340, 1);
                z.g spacing = U0.l_2.O(6, composer, 642904190);
                // Bitwise | instead of || makes all three checks run every time, even when an
                // earlier one already reports a change.
                boolean selectionChanged = composer.h(items) | composer.f(title) | composer.f(onSelect);
                Object rememberedSelect = composer.L();
                if (selectionChanged || rememberedSelect == empty) {
                    rememberedSelect = new ItemSelectLambda(items, title, onSelect);
                    composer.g0(rememberedSelect);
                }
                K4.c_2 itemSelect = (K4.c_2) rememberedSelect;
                composer.p(false);
                // itemSelect is the only per-item content given to the list, so what each row
                // shows and does is decided by ItemSelectLambda.
                N4.a_2.e(listModifier, null, null, false, spacing, null, null, false, itemSelect, composer, 24582, 238);
                // p(true) pairs with the a0() above; both run only on the non-skipped path.
                composer.p(true);
            }
            return unit;
        }
        // Kind 1 builds the same node, but the input gets ComposableLambdas4.composableLambda10
        // and no keyboard options, the setter is StateSetterAction with code 3, the height
        // argument is 360 on the plain modifier, and the spacing is 5.
        P.p_2 composer = (P.p_2) composerObject;
        if ((((Number) changed).intValue() & 3) == 2 && composer.B()) {
            composer.Q();
        } else {
            b0.n_2 modifierCompanion = b0.n_2.a;
            z.c_2 arrangement = z.j_2.a;
            z.u_2 measurePolicy = z.s_2.a(new z.g(12), b0.b_2.x, composer, 6);
            int compositeKeyHash = composer.P_3;
            P.i0_2 localMap = composer.m();
            b0.q_2 materializedModifier = b0.a_2.d(composer, modifierCompanion);
            A0.k_2.a.getClass();
            A0.i nodeFactory = A0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            P.d_2.c0(A0.j_2.f, composer, measurePolicy);
            P.d_2.c0(A0.j_2.e, composer, localMap);
            A0.h_2 setter = A0.j_2.g;
            if (composer.O || !L4.k_2.a(composer.L(), compositeKeyHash)) {
                t2.E_2.o(compositeKeyHash, composer, compositeKeyHash, setter);
            }
            P.d_2.c0(A0.j_2.d, composer, materializedModifier);
            String value = (String) valueState.getValue();
            b0.q_2 fillWidthModifier = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f);
            composer.W(-446905944);
            boolean stateChanged = composer.f(valueState);
            Object rememberedSetter = composer.L();
            P.S_2 empty = P.l_2.a;
            if (stateChanged || rememberedSetter == empty) {
                rememberedSetter = new StateSetterAction(valueState, 3);
                composer.g0(rememberedSetter);
            }
            K4.c_2 valueSetter = (K4.c_2) rememberedSetter;
            composer.p(false);
            M.d1_2.a(value, valueSetter, fillWidthModifier, false, false, null, null, ComposableLambdas4.composableLambda10, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 12583296, 12582912, 0, 8257400);
            b0.q_2 listModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 0.0f, 360, 1);
            z.g spacing = U0.l_2.O(5, composer, -446897062);
            // The same three inputs as kind 0 are checked, in a different order; because |
            // evaluates every operand, the order does not change the result.
            boolean selectionChanged = composer.h(items) | composer.f(onSelect) | composer.f(title);
            Object rememberedSelect = composer.L();
            if (selectionChanged || rememberedSelect == empty) {
                // This ItemSelectLambda constructor takes onSelect before title, the reverse of
                // the kind-0 branch.
                rememberedSelect = new ItemSelectLambda(items, onSelect, title);
                composer.g0(rememberedSelect);
            }
            K4.c_2 itemSelect = (K4.c_2) rememberedSelect;
            composer.p(false);
            N4.a_2.e(listModifier, null, null, false, spacing, null, null, false, itemSelect, composer, 24582, 238);
            composer.p(true);
        }
        return unit;
    }
}
