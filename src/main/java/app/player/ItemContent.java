/*
 * Supplies the body of a list item that shows a query text and rows, with the variant chosen by
 * mode. Both variants read queryState and cache a QueryUpdateLambda that captures queryState and
 * filterState. They pass the text, that callback, rows, onClick, an enabled flag from app.n().a
 * and scrollBehavior to r4.m_2.d. Mode 0 adds padding of 24 and 12 through the modifier. Any other
 * mode passes a null modifier and different flag values.
 */
package app.player;

import co.privinor.iptv.App;

public final class ItemContent implements G3.f_2 {
    public final int mode;
    public final M.c0_2 queryState;
    public final M.g0_2 filterState;
    public final O2.a0_2 rows;
    public final G3.c_2 onClick;
    public final App app;
    public final d0.o_2 scrollBehavior;

    public ItemContent(M.c0_2 queryState, M.g0_2 filterState, O2.a0_2 rows, G3.c_2 onClick, App app, d0.o_2 scrollBehavior, int mode) {
        this.mode = mode;
        this.queryState = queryState;
        this.filterState = filterState;
        this.rows = rows;
        this.onClick = onClick;
        this.app = app;
        this.scrollBehavior = scrollBehavior;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                x.c_2 itemScope = (x.c_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                H3.k_2.e(itemScope, "$this$item");
                // The body runs when the changed bits masked with 17 differ from 16 or when
                // composer.B() returns false; otherwise composer.Q() is called.
                if ((changed & 17) != 16 || !composer.B()) {
                    M.c0_2 query = this.queryState;
                    String text = (String) query.getValue();
                    composer.W(-1143943733);
                    boolean queryChanged = composer.f(query);
                    M.g0_2 filter = this.filterState;
                    // The single | runs both comparisons, so the callback is rebuilt when either
                    // queryState or filterState changes.
                    boolean invalid = queryChanged | composer.f(filter);
                    Object remembered = composer.L();
                    if (invalid || remembered == M.l_2.a) {
                        // Variant 0 of QueryUpdateLambda pairs with mode 0.
                        remembered = new QueryUpdateLambda(query, filter, 0);
                        composer.g0(remembered);
                    }
                    G3.c_2 onQueryChange = (G3.c_2) remembered;
                    composer.p(false);
                    // The enabled flag is read from the app on every run and is not cached.
                    boolean enabled = this.app.n().a;
                    r4.m_2.d(text, onQueryChange, this.rows, this.onClick, enabled, androidx.compose.foundation.layout.a_2.i(Y.n_2.a, 24, 12), this.scrollBehavior, composer, 1769472, 0);
                } else {
                    composer.Q();
                }
                return t3.y_2.a;
            }
            default: {
                x.c_2 itemScope = (x.c_2) obj;
                M.p_2 composer = (M.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                H3.k_2.e(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.B()) {
                    M.c0_2 query = this.queryState;
                    String text = (String) query.getValue();
                    composer.W(-1906876409);
                    boolean queryChanged = composer.f(query);
                    M.g0_2 filter = this.filterState;
                    boolean invalid = queryChanged | composer.f(filter);
                    Object remembered = composer.L();
                    if (invalid || remembered == M.l_2.a) {
                        // Variant 1 is used for every mode other than 0, not only for mode 1.
                        remembered = new QueryUpdateLambda(query, filter, 1);
                        composer.g0(remembered);
                    }
                    G3.c_2 onQueryChange = (G3.c_2) remembered;
                    composer.p(false);
                    // Here the modifier argument is null, unlike mode 0, which passes its padding.
                    r4.m_2.d(text, onQueryChange, this.rows, this.onClick, this.app.n().a, null, this.scrollBehavior, composer, 1573376, 32);
                } else {
                    composer.Q();
                }
                return t3.y_2.a;
            }
        }
    }
}
