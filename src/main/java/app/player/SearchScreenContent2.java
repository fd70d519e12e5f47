/*
 * Deferred call that forwards every captured argument to android.support.v4.media.session.b_2.e,
 * in the order they were captured, together with the composer and two flag masks. The changed
 * argument it receives is only cast to Number and is not used.
 */
package app.player;

import co.privinor.iptv.App;

import G3.Function0;
import G3.Function1;
import G3.Function2;
import t3.Unit;

public final class SearchScreenContent2 implements Function2 {
    public final App app$inlined;
    public final int selectedIndex;
    public final Function1 onBack$inlined;
    public final Function1 onOpen$inlined;
    public final Function0 titleAction;
    public final Function0 subtitleAction;
    public final Function1 onRetry$inlined;
    public final Function1 onSelect$inlined;
    public final Function2 content$inlined;
    public final Function1 onClear$inlined;
    public final Function1 onMore$inlined;
    public final Function0 header;
    public final Function0 footer;
    public final int flagsA;
    public final int flagsB;

    public SearchScreenContent2(App app, int selectedIndex, Function1 onBack, Function1 onOpen, Function0 action, Function0 action2, Function1 onRetry, Function1 onSelect, Function2 function2, Function1 onClear, Function1 onMore, Function0 action3, Function0 action4, int flagsA, int flagsB) {
        this.app$inlined = app;
        this.selectedIndex = selectedIndex;
        this.onBack$inlined = onBack;
        this.onOpen$inlined = onOpen;
        this.titleAction = action;
        this.subtitleAction = action2;
        this.onRetry$inlined = onRetry;
        this.onSelect$inlined = onSelect;
        this.content$inlined = function2;
        this.onClear$inlined = onClear;
        this.onMore$inlined = onMore;
        this.header = action3;
        this.footer = action4;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override // G3.Function2
    public final Object i(Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        ((Number) changedArg).getClass();
        // flagsA has bit 1 set before being passed through M.d_2.f0, while flagsB passes through
        // M.d_2.f0 unchanged.
        int updatedFlagsA = M.d_2.f0(this.flagsA | 1);
        int updatedFlagsB = M.d_2.f0(this.flagsB);
        App app = this.app$inlined;
        Function1 onBack = this.onBack$inlined;
        Function1 onOpen = this.onOpen$inlined;
        Function1 onRetry = this.onRetry$inlined;
        Function1 onSelect = this.onSelect$inlined;
        Function2 content = this.content$inlined;
        Function1 onClear = this.onClear$inlined;
        Function1 onMore = this.onMore$inlined;
        Function0 action = this.header;
        Function0 action2 = this.footer;
        // The field names do not tie the values to specific parameters. header and footer fill the
        // last two callback positions, and titleAction and subtitleAction fill the fifth and
        // sixth.
        android.support.v4.media.session.b_2.e(app, this.selectedIndex, onBack, onOpen, this.titleAction, this.subtitleAction, onRetry, onSelect, content, onClear, onMore, action, action2, composer, updatedFlagsA, updatedFlagsB);
        return Unit.a;
    }
}
