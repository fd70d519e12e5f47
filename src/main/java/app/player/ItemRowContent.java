/*
 * Renders one row of a list: given a scope, an index, a composer and a change mask, it reads the
 * element at that index from items and draws it. The switchIndex fixed at construction chooses the
 * branch. Values 0 and 1 treat items as CatalogItem and call CatalogCards.catalogCard with a
 * StateSetter over selectedState and an ItemClickAction over onSelect and the item. Any other
 * value treats items as MenuEntry and passes an ActionRunner and an EntryButtonContent to
 * J.v1_2.h. Each branch first folds the scope and index results into changed, then calls
 * composer.Q() or draws, reusing callbacks read from composer.L() unless their inputs differ.
 */
package app.player;

import cards.CatalogCards;
import model.CatalogItem;
import model.MenuEntry;
import screens.EntryButtonContent;

import java.util.List;

public final class ItemRowContent extends H3.l_2 implements G3.g {
    /**
     * Branches 0 and 1 differ only in their W keys and in the integer tags given to StateSetter (3
     * or 4) and ItemClickAction (1 or 2).
     */
    public final int switchIndex;
    public final List items;
    public final G3.c_2 onSelect;
    public final M.c0_2 selectedState;

    /**
     * switchIndex is always 2 here, which falls to the default branch, so list must hold MenuEntry
     * objects or f throws ClassCastException.
     */
    public ItemRowContent(List list, G3.c_2 onSelect, M.c0_2 selectedState) {
        // The fields are assigned after super(4) runs.
        super(4);
        switchIndex = 2;
        items = list;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
    }

    /**
     * The argument order differs from the other constructor; a switchIndex of 0 or 1 requires list
     * to hold CatalogItem objects.
     */
    public ItemRowContent(List list, M.c0_2 selectedState, G3.c_2 onSelect, int switchIndex) {
        super(4);
        this.switchIndex = switchIndex;
        items = list;
        this.selectedState = selectedState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        x.c_2 scope = (x.c_2) scopeObj;
        // index goes straight into items.get, so a value outside the list's range throws
        // IndexOutOfBoundsException.
        int index = ((Number) indexObj).intValue();
        M.p_2 composer = (M.p_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        int bit = 0;
        switch (switchIndex) {
            case 0: {
                // Compose change flags for the scope and index parameters
                if ((changed & 6) == 0) {
                    // The scope is checked only when neither bit of mask 6 is already set; for
                    // example, an incoming 0 with a false result becomes 2.
                    if (composer.f(scope)) {
                        bit = 4;
                    } else {
                        bit = 2;
                    }
                    changed |= bit;
                }
                // The index is handled the same way in mask 48: 32 on a true result, 16 on a false
                // one.
                if ((changed & 48) == 0) {
                    if (composer.d(index)) {
                        bit = 32;
                    } else {
                        bit = 16;
                    }
                    changed |= bit;
                }
                // 147 is 128+16+2+1, so the mask equals 146 only with bits 128, 16 and 2 set and
                // bit 1 clear; for example, an incoming 128 with both results false gives 146.
                if ((changed & 147) == 146 && composer.B()) {
                    composer.Q();
                } else {
                    final CatalogItem item = (CatalogItem) this.items.get(index);
                    composer.W(-605559302);
                    composer.W(119014091);
                    boolean stateChanged = composer.f(this.selectedState);
                    final M.c0_2 state = this.selectedState;
                    Object cached = composer.L();
                    M.W_2 empty = M.l_2.a;
                    // The StateSetter is rebuilt only when stateChanged is true or the stored
                    // value is the empty one; otherwise the same instance is reused.
                    if (stateChanged || cached == empty) {
                        cached = new StateSetter(state, 3);
                        composer.g0(cached);
                    }
                    G3.c_2 stateCallback = (G3.c_2) cached;
                    // Each W call is closed by a later p(false), so the three W calls at the start
                    // of this branch are matched by the three p calls.
                    composer.p(false);
                    composer.W(119014897);
                    // The non-short-circuit | makes both calls run even when the first returns
                    // true.
                    boolean selectChanged = composer.f(this.onSelect) | composer.h(item);
                    final G3.c_2 select = this.onSelect;
                    Object cachedAction = composer.L();
                    if (selectChanged || cachedAction == empty) {
                        cachedAction = new ItemClickAction(select, item, 1);
                        composer.g0(cachedAction);
                    }
                    G3.a_2 onClick = (G3.a_2) cachedAction;
                    composer.p(false);
                    CatalogCards.catalogCard(item, null, stateCallback, onClick, composer, 8, 2);
                    composer.p(false);
                }
                // Every path of every branch returns t3.y_2.a.
                return t3.y_2.a;
            }
            // Same steps as branch 0, with other W keys and the tags 4 and 2.
            case 1: {
                if ((changed & 6) == 0) {
                    if (composer.f(scope)) {
                        bit = 4;
                    } else {
                        bit = 2;
                    }
                    changed |= bit;
                }
                if ((changed & 48) == 0) {
                    if (composer.d(index)) {
                        bit = 32;
                    } else {
                        bit = 16;
                    }
                    changed |= bit;
                }
                if ((changed & 147) == 146 && composer.B()) {
                    composer.Q();
                } else {
                    final CatalogItem item = (CatalogItem) this.items.get(index);
                    composer.W(-605058342);
                    composer.W(119030251);
                    boolean stateChanged = composer.f(this.selectedState);
                    final M.c0_2 state = this.selectedState;
                    Object cached = composer.L();
                    M.W_2 empty = M.l_2.a;
                    if (stateChanged || cached == empty) {
                        cached = new StateSetter(state, 4);
                        composer.g0(cached);
                    }
                    G3.c_2 stateCallback = (G3.c_2) cached;
                    composer.p(false);
                    composer.W(119031057);
                    boolean selectChanged = composer.f(this.onSelect) | composer.h(item);
                    final G3.c_2 select = this.onSelect;
                    Object cachedAction = composer.L();
                    if (selectChanged || cachedAction == empty) {
                        cachedAction = new ItemClickAction(select, item, 2);
                        composer.g0(cachedAction);
                    }
                    G3.a_2 onClick = (G3.a_2) cachedAction;
                    composer.p(false);
                    CatalogCards.catalogCard(item, null, stateCallback, onClick, composer, 8, 2);
                    composer.p(false);
                }
                return t3.y_2.a;
            }
            default: {
                if ((changed & 6) == 0) {
                    if (composer.f(scope)) {
                        bit = 4;
                    } else {
                        bit = 2;
                    }
                    changed |= bit;
                }
                if ((changed & 48) == 0) {
                    if (composer.d(index)) {
                        bit = 32;
                    } else {
                        bit = 16;
                    }
                    changed |= bit;
                }
                if ((changed & 147) == 146 && composer.B()) {
                    composer.Q();
                } else {
                    // In this branch items must hold MenuEntry objects; a CatalogItem here throws
                    // ClassCastException.
                    final MenuEntry entry = (MenuEntry) this.items.get(index);
                    composer.W(214676496);
                    composer.W(-1240000808);
                    // All three calls run because | does not short-circuit.
                    boolean selectChanged = composer.f(this.onSelect) | composer.h(entry) | composer.f(this.selectedState);
                    final G3.c_2 select = this.onSelect;
                    Object cached = composer.L();
                    // ActionRunner also captures selectedState, so onSelect, entry and
                    // selectedState are all checked.
                    if (selectChanged || cached == M.l_2.a) {
                        cached = new ActionRunner(select, entry, this.selectedState, 2);
                        composer.g0(cached);
                    }
                    G3.a_2 onClick = (G3.a_2) cached;
                    composer.p(false);
                    // The same entry feeds both onClick and the EntryButtonContent, so a new entry
                    // changes the action and the content together.
                    J.v1_2.h(onClick, androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0F), false, null, null, null, null, null, U.f_2.b(-2020441966, new EntryButtonContent(3, entry), composer), composer, 100663344);
                    // Closes the two W calls made at the start of this branch.
                    composer.p(false);
                }
                return t3.y_2.a;
            }
        }
    }
}
