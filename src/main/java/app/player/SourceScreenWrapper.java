/*
 * Function2 that replays one ContentUi.PageNavigator call with the source index, flag, modifier
 * and back handler captured at construction, returning Unit.
 */
package app.player;

import G3.Function1;
import G3.Function2;
import Y.Modifier;
import t3.Unit;

public final class SourceScreenWrapper implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final Function1 onBack;
    public final int sourceIndex;
    public final boolean state;

    public SourceScreenWrapper(int sourceIndex, boolean state, Modifier modifier, Function1 onBack, int changedFlags, int defaultFlags) {
        this.sourceIndex = sourceIndex;
        this.state = state;
        this.modifier = modifier;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        ((Number) changedArg).intValue();
        // changedArg is ignored, and changedFlags | 1 goes to M.d_2.f0, so bit 0 is always set (4
        // becomes 5). defaultFlags passes unchanged.
        ContentUi.PageNavigator(this.sourceIndex, this.state, this.modifier, this.onBack, composer, M.d_2.f0(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
