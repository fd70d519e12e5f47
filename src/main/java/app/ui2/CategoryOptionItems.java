/*
 * Draws one lazy-list cell per index, with kind set by the constructor used. Kind 0, from the
 * constructor taking two K4.c_2 values, draws ObservedRecord items through
 * CatalogScreensKt.recordCard. Kind 1, from the constructor taking a P.Y_2, draws Title items
 * through CatalogScreensKt.posterCard. The state field holds a K4.c_2 for kind 0 and a P.Y_2 for
 * kind 1. Because each constructor fixes kind, the cast each branch makes on state always matches
 * what was stored. Both kinds size cells by itemWidth.
 */
package app.ui2;

import app.iptv.ObservedRecord;
import app.iptv.Title;
import app.player.CatalogScreensKt;

import java.util.List;

public final class CategoryOptionItems extends L4.l_2 implements K4.g {
    public final int kind;
    public final float itemWidth;
    public final List items;
    public final K4.c_2 onSelectAction;
    /**
     * Typed Object because it holds the item action for kind 0 and a P.Y_2 for kind 1.
     */
    public final Object state;

    public CategoryOptionItems(List list, float itemWidth, K4.c_2 onSelectAction, K4.c_2 itemAction) {
        super(4);
        this.kind = 0;
        this.items = list;
        this.itemWidth = itemWidth;
        this.onSelectAction = onSelectAction;
        this.state = itemAction;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                A.c_2 lazyItemScope = (A.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                P.p_2 composer = (P.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Same flag handling as in ProgramRow: the scope bits become 4 or 2 and the index
                // bits 32 or 16, and a result of 146 under mask 147 lets composer.B() skip the
                // cell.
                if ((changed & 6) == 0) {
                    changed |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.B()) {
                    composer.Q();
                } else {
                    ObservedRecord observedRecord = (ObservedRecord) this.items.get(index);
                    composer.W(2066480934);
                    // The cell width comes from itemWidth, so every record card in the list gets
                    // the same width.
                    b0.q_2 modifier = androidx.compose.foundation.layout.c_2.q(b0.n_2.a, this.itemWidth);
                    composer.W(2006324999);
                    // The | operator always runs both composer.f and composer.h, so both the
                    // action and the record are checked on every pass.
                    boolean inputsChanged = composer.f((K4.c_2) this.state) | composer.h(observedRecord);
                    Object cached = composer.L();
                    if (inputsChanged || cached == P.l_2.a) {
                        // The click callback combines the stored action with this row's record, so
                        // it must be rebuilt when either changes.
                        cached = new ItemCallbackAction((K4.c_2) this.state, observedRecord, 0);
                        composer.g0(cached);
                    }
                    K4.a_2 onClick = (K4.a_2) cached;
                    composer.p(false);
                    // onSelectAction goes to the card as given, while onClick carries the
                    // per-record action built above.
                    CatalogScreensKt.recordCard(observedRecord, modifier, this.onSelectAction, onClick, composer, 0, 0);
                    composer.p(false);
                }
                return x4.y_2.a;
            default:
                A.c_2 lazyItemScope2 = (A.c_2) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                P.p_2 composer2 = (P.p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(lazyItemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.d(index2) ? 32 : 16;
                }
                if ((changed2 & 147) == 146 && composer2.B()) {
                    composer2.Q();
                } else {
                    Title title = (Title) this.items.get(index2);
                    composer2.W(444863787);
                    String name = title.name;
                    // Kind 1 reads state as the P.Y_2 set by the second constructor.
                    P.Y_2 mutableState = (P.Y_2) this.state;
                    composer2.W(-678384566);
                    boolean stateChanged = composer2.f(mutableState);
                    P.S_2 empty = P.l_2.a;
                    Object cached2 = composer2.L();
                    if (stateChanged || cached2 == empty) {
                        // PrepareContinuation receives the state holder. It is rebuilt only when
                        // composer.f reports a change in that holder or L() returns the empty
                        // marker.
                        cached2 = new app.ui.StateSetterLambda(mutableState, 11);
                        composer2.g0(cached2);
                    }
                    K4.c_2 stateUpdater = (K4.c_2) cached2;
                    composer2.p(false);
                    composer2.W(-678383767);
                    boolean clickInputsChanged = composer2.f(this.onSelectAction) | composer2.h(title);
                    Object cached3 = composer2.L();
                    if (clickInputsChanged || cached3 == empty) {
                        // FetchResult ties onSelectAction to this Title, so both are checked
                        // before reuse.
                        cached3 = new FetchResult(this.onSelectAction, 1, title);
                        composer2.g0(cached3);
                    }
                    K4.a_2 onClick2 = (K4.a_2) cached3;
                    composer2.p(false);
                    // The poster width reuses itemWidth. The false flag and 0.0f are fixed for
                    // every poster in the row.
                    CatalogScreensKt.posterCard(name, title.poster, this.itemWidth, false, 0.0f, stateUpdater, null, onClick2, composer2, 0, 88);
                    composer2.p(false);
                }
                return x4.y_2.a;
        }
    }

    /**
     * Builds kind 1. Its parameter order places the state before onSelectAction, the reverse of
     * the kind 0 constructor's two callbacks.
     */
    public CategoryOptionItems(List list, float itemWidth, P.Y_2 mutableState, K4.c_2 onSelectAction) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.itemWidth = itemWidth;
        this.state = mutableState;
        this.onSelectAction = onSelectAction;
    }
}
