/*
 * Renders one lazy-list item holding a button that runs the stored action. Mode 0 draws a filled
 * button with error-style primary colors and listContent. Mode 1 draws a tonal button with
 * contentTwo. Mode 2 draws a text button. Every other mode draws an outlined button. Each mode
 * first checks whether the composer can skip the item.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.composable.ComposableLambda;
import app.core.Unit;
import app.functions.ActionWithArg;
import app.functions.Clock;
import ui.ScreenSingletons;
import A.LazyItemScope;
import material.ButtonBlock;
import P.Composer;

/**
 * A button item that calls the supplied action when its button is used; mode picks the button
 * style and label.
 */
public final class ItemContentLambda implements ActionWithArg {

    public final int mode;
    public final Clock action;

    public ItemContentLambda(Clock action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        switch (this.mode) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer reports
                // skipping. For example, changed 16 gives 16 and may skip; changed 17 gives 17 and
                // always renders.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Modes 0 and 1 build a full-width modifier from the companion with fraction
                    // 1.0F before handing it to the button.
                    b0.q_2 modifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0F), 16, 0.0F, 2);
                    // Only mode 0 supplies custom colors; the other modes pass null and keep the
                    // button's own defaults.
                    Object colors = ButtonBlock.buttonColors(ErrorStyle.primary, composer, 6);
                    ComposableLambda content = ComposableLambdas2.listContent;
                    // The stored action is handed through unchanged, so every mode runs the same
                    // callback and differs only in style and label.
                    ButtonBlock.filledButton(this.action, modifier, false, null, colors, null, null, null,
                            content, composer, 100663344, 236);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Same skip rule as mode 0; the other branches repeat it too.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    b0.q_2 modifier = androidx.compose.foundation.layout.c_2.i(
                            androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0F), 50, 0.0F, 2);
                    X.b_2 contentTwo = ComposableSingletons.contentTwo;
                    ButtonBlock.tonalButton(this.action, modifier, false, null, null, null, null, null, null,
                            contentTwo, composer, 805306416, 508);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X.b_2 content = ProviderException.buttonContent;
                    ButtonBlock.textButton(this.action, null, false, null, null, null, null, null, null,
                            content, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X.b_2 content = ScreenSingletons.content;
                    ButtonBlock.outlinedButton(this.action, null, false, null, null, null, null, null, null,
                            content, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
