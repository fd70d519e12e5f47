/*
 * Renders one of two pieces of composable content, chosen by which constructor was used: variant 0
 * draws the supporting text under a password field, and variant 1 draws a row of one or two
 * buttons. Both branches share the same fields, but their types differ per variant. onRetryClick
 * holds the validation object in variant 0 and a retry callback in variant 1. text holds the typed
 * string in variant 0 and the second button's click callback in variant 1. The composer and its
 * changed-bits integer arrive as the two invoke arguments.
 */
package app.ui2;

import app.iptv.AccountFormValidation;
import app.ui.FavoritesAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import P.MutableState;
import material.ButtonBlock;
import material.TextKt;
import runtime.Composer;

public final class ValidatedFieldContent implements Function2 {
    public final int variant;
    public final Object onRetryClick;
    public final boolean isLoading;
    public final Object text;
    public final MutableState isVisiblePassword;

    /**
     * Variant 0 constructor: visibilityState must hold a Boolean, and text is the current field
     * text whose length drives the counter.
     */
    public ValidatedFieldContent(AccountFormValidation validation, boolean isLoading, String text, MutableState visibilityState) {
        this.variant = 0;
        this.onRetryClick = validation;
        this.isLoading = isLoading;
        this.text = text;
        this.isVisiblePassword = visibilityState;
    }

    /**
     * Variant 1 constructor: onRetryClick may be null, in which case only the second button is
     * drawn.
     */
    public ValidatedFieldContent(boolean isLoading, Function0 onRetryClick, Function0 text, MutableState visibilityState) {
        this.variant = 1;
        this.isLoading = isLoading;
        this.onRetryClick = onRetryClick;
        this.text = text;
        this.isVisiblePassword = visibilityState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer) p1;
                int modifier = ((Number) p2).intValue();
                int $dirty = modifier;
                // Recomposition is skipped only when the changed bits mark the call as unchanged
                // and the composer allows skipping; otherwise the content is redrawn.
                if (($dirty & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipCurrentGroup();
                } else if (((Boolean) this.isVisiblePassword.getValue()).booleanValue() && ((AccountFormValidation) this.onRetryClick).passwordError != null) {
                    $composer.startReplaceableGroup(-1985710191);
                    TextKt.Text(((AccountFormValidation) this.onRetryClick).passwordError, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                    $composer.endGroup(false);
                } else if (this.isLoading) {
                    $composer.startReplaceableGroup(-1985707903);
                    String string2 = (String) this.text;
                    // Under ten characters the text shows progress toward the minimum, e.g. "abc"
                    // gives "3/10 caracteres mínimo"; at ten or more it shows the count alone,
                    // e.g. twelve characters give "12 caracteres".
                    String string3 = string2.length() < 10 ? string2.length() + "/10 caracteres mínimo" : string2.length() + " caracteres";
                    TextKt.Text(string3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                    $composer.endGroup(false);
                } else {
                    // An empty group still occupies this branch, so the slot table keeps a group
                    // at this position when neither message is shown.
                    $composer.startReplaceableGroup(-1427297137);
                    $composer.endGroup(false);
                }
                return Unit.INSTANCE;
            }
        }
        Composer $composer = (Composer) p1;
        int someBoolean = ((Number) p2).intValue();
        int $dirty = someBoolean;
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipCurrentGroup();
        } else {
            b0.n_2 modifier = b0.n_2.a;
            Object measurePolicy = z.e0_2.b(z.j_2.a, b0.b_2.u, $composer, 0);
            int keyHash = $composer.compositeKeyHash;
            Object localMap = $composer.getCompositionLocalMap();
            b0.q_2 materialized = b0.a_2.d($composer, modifier);
            // Emits the row's layout node: a new node is created on first composition and the
            // existing one is reused afterwards. Its measure policy, composition locals, key hash
            // and modifier are then applied.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(A0.j_2.b);
            } else {
                $composer.useNode();
            }
            P.d_2.c0(A0.j_2.f, $composer, measurePolicy);
            P.d_2.c0(A0.j_2.e, $composer, localMap);
            // The key hash is written only on insertion or when the stored value differs, so the
            // node is not updated needlessly.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                t2.E_2.o(keyHash, $composer, keyHash, A0.j_2.g);
            }
            P.d_2.c0(A0.j_2.d, $composer, materialized);
            $composer.startReplaceableGroup(-1817851018);
            if (this.isLoading) {
                Function0 retry = (Function0) this.onRetryClick;
                if (retry != null) {
                    $composer.startReplaceableGroup(-1817849345);
                    // The click handler is remembered and rebuilt only when the retry callback
                    // changes; otherwise recomposition keeps the same instance.
                    boolean changed = $composer.changed(retry);
                    Object clickHandler = $composer.rememberedValue();
                    if (changed || clickHandler == P.l_2.a) {
                        clickHandler = new FavoritesAction(retry, this.isVisiblePassword, 3);
                        $composer.updateRememberedValue(clickHandler);
                    }
                    Function0 onClick = (Function0) clickHandler;
                    $composer.endGroup(false);
                    ButtonBlock.Button(onClick, null, false, null, null, null, null, null, null, ComposableLambdas5.lambdaSix, $composer, 805306368, 510);
                }
            }
            $composer.endGroup(false);
            // The second button is always drawn, with text as its click callback.
            ButtonBlock.Button((Function0) this.text, null, false, null, null, null, null, null, null, ComposableLambdas5.lambdaSeven, $composer, 805306368, 510);
            // Passing true closes the node started above rather than a plain group.
            $composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
