/*
 * Draws the continue-watching block in two nested steps chosen by variant. Any variant other than
 * 0 draws the "Continuar viendo" header, then passes a new ContinueWatchingSection with the same
 * fields and variant 0, wrapped by X.g.b, to z.d_2.a. That inner instance computes a card width
 * from scope.a() and hands a cached LazyRowContent2, which gets every field, to N4.a_2.f. The
 * inner instance is always built from the outer one's fields.
 */
package app.ui2;

import co.privinor.iptv.App;

import app.iptv.AppConfig;
import app.iptv.ObservedPolicy;
import app.player.CatalogScreensKt;

public final class ContinueWatchingSection implements K4.f_2 {
    public final int variant;
    public final AppConfig config;
    public final P.Y_2 itemsState;
    public final P.Y_2 focusState;
    public final P.Y_2 selectionState;
    public final App app;
    public final String accountId;
    public final ObservedPolicy policy;
    public final K4.c_2 onOpen;
    public final K4.c_2 onPlay;
    public final K4.c_2 onRemove;
    public final K4.e_2 onAction;
    public final P.Y_2 detailState;

    public ContinueWatchingSection(AppConfig config, P.Y_2 itemsState, P.Y_2 focusState, P.Y_2 selectionState,
            App app, String accountId, ObservedPolicy policy, K4.c_2 onOpen, K4.c_2 onPlay, K4.c_2 onRemove,
            K4.e_2 onAction, P.Y_2 detailState, int variant) {
        this.variant = variant;
        this.config = config;
        this.itemsState = itemsState;
        this.focusState = focusState;
        this.selectionState = selectionState;
        this.app = app;
        this.accountId = accountId;
        this.policy = policy;
        this.onOpen = onOpen;
        this.onPlay = onPlay;
        this.onRemove = onRemove;
        this.onAction = onAction;
        this.detailState = detailState;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        x4.y_2 unit = x4.y_2.a;
        // Only 0 is special-cased. Every other value takes the default branch, which in turn
        // creates a variant-0 instance as its content.
        switch (variant) {
            case 0:
                {
                    z.r_2 scope = (z.r_2) scopeArg;
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    L4.k_2.e(scope, "$this$BoxWithConstraints");
                    // With changed = 16 and composer.f(scope) false, the value is 16|2 = 18, so
                    // only Q() runs when composer.B() is true. With changed = 0 and f(scope) true,
                    // the value is 4, so the row always renders.
                    if ((((6 & changed) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.B()) {
                        composer.Q();
                    } else {
                        // Card width: fixed, or a third of the available width clamped to 84..132
                        float cardWidth;
                        // 166 is above the 132 upper bound of the computed branch, so fixed-width
                        // cards are wider than any computed width.
                        if (config.useFixedCardWidth) {
                            cardWidth = 166;
                        } else {
                            // 48 is removed before splitting the width among three cards. A width
                            // of 300 gives (300 - 48) / 3 = 84, the lower bound. A width of 500
                            // gives about 150.7, which is above 132.
                            float available = (scope.a() - 48) / 3;
                            cardWidth = ((V0.e_2) Z3.a_2.x(new V0.e_2(available), new V0.e_2(84),
                                    new V0.e_2(132))).l;
                        }
                        z.Z_2 padding = androidx.compose.foundation.layout.a_2.a(2, 16);
                        z.c_2 arrangement = z.j_2.a;
                        z.g spacing = new z.g(8);
                        composer.W(1083175015);
                        // cardWidth is compared through composer.c, so a new width rebuilds the
                        // row content. detailState is handed to LazyRowContent2 but not
                        // compared, so a cached row keeps the detailState it was built with.
                        boolean rowChanged = composer.f(itemsState) | composer.c(cardWidth) | composer.f(focusState)
                                | composer.f(selectionState) | composer.h(app) | composer.f(accountId)
                                | composer.h(policy) | composer.f(onOpen) | composer.f(onPlay) | composer.f(onRemove)
                                | composer.f(onAction);
                        Object rowContent = composer.L();
                        if (rowChanged || rowContent == P.l_2.a) {
                            rowContent = new LazyRowContent2(itemsState, cardWidth, focusState, selectionState,
                                    app, accountId, policy, onOpen, onPlay, onRemove, onAction, detailState);
                            composer.g0(rowContent);
                        }
                        K4.c_2 content = (K4.c_2) rowContent;
                        composer.p(false);
                        N4.a_2.f(null, null, padding, false, spacing, null, null, false, content, composer, 24960,
                                235);
                    }
                    return unit;
                }
            default:
                {
                    A.c_2 scope = (A.c_2) scopeArg;
                    P.p_2 composer = (P.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    L4.k_2.e(scope, "$this$item");
                    // Here the mask is 0x11: changed = 16 skips when composer.B() is true, while 0
                    // or 17 always draws.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.Q();
                    } else {
                        // null is passed where MoviesAndSeriesSection passes a header callback.
                        CatalogScreensKt.SectionHeader("Continuar viendo", null, composer, 6, 2);
                        b0.q_2 modifier = androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0F);
                        z.d_2.a(modifier, null, false,
                                X.g.b(-422396345, new ContinueWatchingSection(config, itemsState, focusState,
                                        selectionState, app, accountId, policy, onOpen, onPlay, onRemove, onAction,
                                        detailState, 0), composer),
                                composer, 3078);
                    }
                    return unit;
                }
        }
    }
}
