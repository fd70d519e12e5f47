/*
 * Renders one of two library-style screens, chosen by state, which each constructor fixes at 0 or
 * 1. Both variants share the fields but store different types in them. The first constructor
 * stores a CategoryType and callbacks; the second stores an ObservedPolicy, a string and a list
 * state. In state 0 one ItemHolder per CategoryType is kept in the shared map, so a category's
 * holder outlives recompositions and is reused when that category returns.
 */
package app.ui;

import app.iptv2.ObservedPolicy;
import app.player.CategoryType;
import app.player.ContentUi;
import app.player.ItemHolder;
import app.playback.PlayerHelpers;

import co.privinor.iptv.App;

import java.util.List;
import java.util.Map;

public final class LibraryRoute implements G3.e_2 {
    /**
     * Fixed by the constructor: 0 for the CategoryType form and 1 for the ObservedPolicy form. i
     * treats any non-zero value as the second form.
     */
    public final int state;
    public final App app;
    public final Object query;
    public final Object handler;
    public final Object cache;
    public final G3.c_2 onOpen;
    public final Object tab;

    public LibraryRoute(App app, CategoryType query, G3.c_2 onOpen, G3.c_2 handler, G3.c_2 cache, Map tab) {
        this.state = 0;
        this.app = app;
        this.query = query;
        this.onOpen = onOpen;
        this.handler = handler;
        this.cache = cache;
        this.tab = tab;
    }

    public LibraryRoute(App app, ObservedPolicy query, String handler, M.c0_2 cache, G3.c_2 onOpen, G3.e_2 tab) {
        this.state = 1;
        this.app = app;
        this.query = query;
        this.handler = handler;
        this.cache = cache;
        this.onOpen = onOpen;
        this.tab = tab;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t3.y_2 unit = t3.y_2.a;
        switch (this.state) {
            case 0:
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    composer.W(1610444187);
                    CategoryType categoryType = (CategoryType) this.query;
                    // All three inputs are checked with |, so each check runs, and a change in any
                    // of them rebuilds the CategoryAction.
                    boolean changed = composer.f(categoryType) | composer.f((G3.c_2) this.handler) | composer.f((G3.c_2) this.cache);
                    Object remembered = composer.L();
                    if (changed || remembered == M.l_2.a) {
                        remembered = new CategoryAction(categoryType, (G3.c_2) this.handler, (G3.c_2) this.cache, 1);
                        composer.g0(remembered);
                    }
                    G3.a_2 action = (G3.a_2) remembered;
                    composer.p(false);
                    // Looks up the holder for this category and inserts a new ItemHolder when none
                    // exists. The map must therefore accept put, and a later call finds the same
                    // instance.
                    Map holders = (Map) this.tab;
                    Object holder = holders.get(categoryType);
                    if (holder == null) {
                        holder = new ItemHolder();
                        holders.put(categoryType, holder);
                    }
                    ItemHolder itemHolder = (ItemHolder) holder;
                    PlayerHelpers.LibraryScreen(this.app, (CategoryType) this.query, this.onOpen, action, itemHolder, "", composer, 32768);
                }
                return unit;
            default:
                M.p_2 composer2 = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.Q();
                } else {
                    M.c0_2 listState = (M.c0_2) this.cache;
                    // The screen's string comes from u3.m_2.e0 applied to the list in listState,
                    // read again on each pass.
                    String str = (String) u3.m_2.e0((List) listState.getValue());
                    composer2.W(-490692304);
                    boolean changed2 = composer2.f(listState);
                    Object remembered2 = composer2.L();
                    // StateUpdateAction with code 17 is rebuilt only when f(listState) reports a
                    // change or the slot holds the sentinel.
                    if (changed2 || remembered2 == M.l_2.a) {
                        remembered2 = new StateUpdateAction(listState, 17);
                        composer2.g0(remembered2);
                    }
                    G3.a_2 action2 = (G3.a_2) remembered2;
                    composer2.p(false);
                    ContentUi.ContentScreen(this.app, str, (ObservedPolicy) this.query, (String) this.handler, action2, this.onOpen, (G3.e_2) this.tab, composer2, 512);
                }
                return unit;
        }
    }
}
