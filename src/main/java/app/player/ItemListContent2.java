/*
 * Builds a list item whose J.v1_2.g call receives a ListCountAction over the selected state and
 * itemsSource, an enabled flag that is true only while loading is false, and LoadMoreButtonContent
 * as its content. The constructor fixes the variant: kind 0 when itemsSource comes first, kind 1
 * when isLoadingState comes first. Each variant passes its own kind number on to
 * LoadMoreButtonContent, which picks the label prefix.
 */
package app.player;

import androidx.compose.foundation.layout.c_2;
import app.ui.ListCountAction;

public final class ItemListContent2 implements G3.f_2 {
    /**
     * Set only by the constructors, whose argument order is the only thing telling them apart.
     */
    public final int kind;
    public final M.c0_2 isLoadingState;
    public final M.c0_2 selectedState;
    public final M.g0_2 itemsSource;
    public final M.g0_2 loadMoreSource;

    public ItemListContent2(M.c0_2 isLoadingState, M.c0_2 selectedState, M.g0_2 itemsSource, M.g0_2 loadMoreSource) {
        this.kind = 1;
        this.isLoadingState = isLoadingState;
        this.selectedState = selectedState;
        this.itemsSource = itemsSource;
        this.loadMoreSource = loadMoreSource;
    }

    public ItemListContent2(M.g0_2 itemsSource, M.c0_2 isLoadingState, M.c0_2 selectedState, M.g0_2 loadMoreSource) {
        this.kind = 0;
        this.itemsSource = itemsSource;
        this.isLoadingState = isLoadingState;
        this.selectedState = selectedState;
        this.loadMoreSource = loadMoreSource;
    }

    @Override // G3.f_2
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                y.i_2 lazyItemScope = (y.i_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                H3.k_2.e(lazyItemScope, "$this$item");
                // The body runs unless the flags equal 16 under mask 17 and composer.B() returns
                // true; in that case composer.Q() is called instead.
                if ((intValue & 17) != 16 || !composer.B()) {
                    M.c0_2 loadingState = this.isLoadingState;
                    // Kind 0 reads loading through PlayerHelpers.isTrue.
                    boolean z = !app.playback.PlayerHelpers.isTrue(loadingState);
                    Y.q_2 fillWidth = c_2.e(Y.n_2.a, 1.0f);
                    composer.W(86089918);
                    M.g0_2 itemCount = this.itemsSource;
                    boolean changed = composer.f(itemCount);
                    Object remembered = composer.L();
                    M.c0_2 selected = this.selectedState;
                    // The mode-2 ListCountAction is rebuilt and passed to composer.g0 when
                    // composer.f(itemCount) returns true or composer.L() returns M.l_2.a.
                    // Otherwise the value from composer.L() is reused.
                    if (changed || remembered == M.l_2.a) {
                        remembered = new ListCountAction(selected, itemCount, 2);
                        composer.g0(remembered);
                    }
                    composer.p(false);
                    J.v1_2.g((G3.a_2) remembered, fillWidth, z, null, null, null, null, null, null, U.f_2.b(-1347159228, new LoadMoreButtonContent(loadingState, selected, this.loadMoreSource, 0), composer), composer, 805306416, 504);
                } else {
                    composer.Q();
                }
                return t3.y_2.a;
            default:
                y.i_2 lazyItemScope2 = (y.i_2) obj;
                M.p_2 composer2 = (M.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                H3.k_2.e(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.B()) {
                    M.c0_2 loadingState2 = this.isLoadingState;
                    // Kind 1 casts the state value to Boolean, so the state must hold a non-null
                    // Boolean or the unboxing fails.
                    boolean z3 = !((Boolean) loadingState2.getValue()).booleanValue();
                    Y.q_2 fillWidth2 = c_2.e(Y.n_2.a, 1.0f);
                    composer2.W(-1122617326);
                    Object remembered2 = composer2.L();
                    // Unlike kind 0, this mode-3 action is rebuilt only when composer.L() returns
                    // M.l_2.a, not when itemsSource changes.
                    if (remembered2 == M.l_2.a) {
                        remembered2 = new ListCountAction(this.selectedState, this.itemsSource, 3);
                        composer2.g0(remembered2);
                    }
                    composer2.p(false);
                    J.v1_2.g((G3.a_2) remembered2, fillWidth2, z3, null, null, null, null, null, null, U.f_2.b(-1447846976, new LoadMoreButtonContent(loadingState2, this.selectedState, this.loadMoreSource, 1), composer2), composer2, 805306422, 504);
                } else {
                    composer2.Q();
                }
                return t3.y_2.a;
        }
    }
}
