/*
 * Renders a section as a header followed by a horizontal row, in one of two flavors chosen by
 * switchIndex. Index 0 uses one pair of header texts with CategorySelectAction code 6 and
 * LazyRowBuilder code 0. Any other index uses a second pair with code 7 and code 1. Both flavors
 * use the same padding and 12-unit spacing, and give the row builder the same three captured
 * values.
 */
package app.player;

import app.ui.CategorySelectAction;

public final class SectionItemContent implements G3.f_2 {
    public final int switchIndex;
    public final G3.c_2 onMoreAction;
    public final M.c0_2 state1;
    public final M.c0_2 state2;
    public final G3.c_2 onOpen;

    public SectionItemContent(G3.c_2 onMoreAction, M.c0_2 state1, M.c0_2 state2, G3.c_2 onOpen, int switchIndex) {
        this.switchIndex = switchIndex;
        this.onMoreAction = onMoreAction;
        this.state1 = state1;
        this.state2 = state2;
        this.onOpen = onOpen;
    }

    @Override
    public final Object h(Object obj, Object composerObj, Object changedObj) {
        // changedObj must be a Number; only its int value feeds the skip test in each branch.
        final int intValue = ((Number) changedObj).intValue();
        // obj is cast to x.c_2 before switchIndex is read, so a wrong type throws
        // ClassCastException in either flavor.
        H3.k_2.e((x.c_2) obj, "$this$item");
        t3.y_2 unit = t3.y_2.a;
        final G3.c_2 open = this.onOpen;
        final M.c0_2 second = this.state2;
        final M.c0_2 first = this.state1;
        M.W_2 empty = M.l_2.a;
        final G3.c_2 moreAction = this.onMoreAction;
        switch (this.switchIndex) {
            case 0: {
                // With bit 16 set and bit 1 clear, such as 16 or 48, and B() true, Q() runs and
                // neither header nor row is emitted; values such as 0 or 17 rebuild both.
                if ((intValue & 17) == 16 && ((M.p_2) composerObj).B()) {
                    ((M.p_2) composerObj).Q();
                } else {
                    ((M.p_2) composerObj).W(-642061058);
                    boolean moreChanged = ((M.p_2) composerObj).f(moreAction);
                    Object cachedAction = ((M.p_2) composerObj).L();
                    // The header action is rebuilt and stored with g0 only when f reports a
                    // different moreAction or L() returns the M.l_2.a marker.
                    if (moreChanged || cachedAction == empty) {
                        cachedAction = new CategorySelectAction(6, moreAction);
                        ((M.p_2) composerObj).g0(cachedAction);
                    }
                    G3.a_2 headerAction = (G3.a_2) cachedAction;
                    ((M.p_2) composerObj).p(false);
                    android.support.v4.media.session.b_2.f("Descubre tu pr\u00f3xima pel\u00edcula", "Explora el cat\u00e1logo", headerAction, (M.p_2) composerObj, 54, 0);
                    w.N_2 padding = androidx.compose.foundation.layout.a_2.a(24, 2);
                    w.c_2 start = w.j_2.a;
                    w.g spacing = B1.n0_2.u(12, (M.p_2) composerObj, -642055819);
                    // Uses | instead of ||, so f runs on all three values every pass; with || the
                    // later checks would be skipped after the first change.
                    boolean rowChanged = ((M.p_2) composerObj).f(first) | ((M.p_2) composerObj).f(second) | ((M.p_2) composerObj).f(open);
                    Object cachedRow = ((M.p_2) composerObj).L();
                    if (rowChanged || cachedRow == empty) {
                        // The row builder captures only state1, state2 and onOpen, so a new
                        // moreAction rebuilds the header action but not the row.
                        cachedRow = new LazyRowBuilder(first, second, open, 0);
                        ((M.p_2) composerObj).g0(cachedRow);
                    }
                    G3.c_2 rowContent = (G3.c_2) cachedRow;
                    ((M.p_2) composerObj).p(false);
                    i3.c_2.d(null, null, padding, false, spacing, null, null, false, rowContent, (M.p_2) composerObj, 24960, 235);
                }
                return unit;
            }
            default: {
                if ((intValue & 17) == 16 && ((M.p_2) composerObj).B()) {
                    ((M.p_2) composerObj).Q();
                } else {
                    ((M.p_2) composerObj).W(-642044866);
                    boolean moreChanged = ((M.p_2) composerObj).f(moreAction);
                    Object cachedAction = ((M.p_2) composerObj).L();
                    if (moreChanged || cachedAction == empty) {
                        // Same as the first flavor apart from code 7 here, code 1 for
                        // LazyRowBuilder, the group keys and the header texts.
                        cachedAction = new CategorySelectAction(7, moreAction);
                        ((M.p_2) composerObj).g0(cachedAction);
                    }
                    G3.a_2 headerAction = (G3.a_2) cachedAction;
                    ((M.p_2) composerObj).p(false);
                    android.support.v4.media.session.b_2.f("Una serie m\u00e1s", "Temporadas por descubrir", headerAction, (M.p_2) composerObj, 54, 0);
                    w.N_2 padding = androidx.compose.foundation.layout.a_2.a(24, 2);
                    w.c_2 start = w.j_2.a;
                    w.g spacing = B1.n0_2.u(12, (M.p_2) composerObj, -642039628);
                    boolean rowChanged = ((M.p_2) composerObj).f(first) | ((M.p_2) composerObj).f(second) | ((M.p_2) composerObj).f(open);
                    Object cachedRow = ((M.p_2) composerObj).L();
                    if (rowChanged || cachedRow == empty) {
                        cachedRow = new LazyRowBuilder(first, second, open, 1);
                        ((M.p_2) composerObj).g0(cachedRow);
                    }
                    G3.c_2 rowContent = (G3.c_2) cachedRow;
                    ((M.p_2) composerObj).p(false);
                    i3.c_2.d(null, null, padding, false, spacing, null, null, false, rowContent, (M.p_2) composerObj, 24960, 235);
                }
                return unit;
            }
        }
    }
}
