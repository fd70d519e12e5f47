/*
 * Renders one of two parts of a category screen, chosen by mode. Mode 0 lays out a failure message
 * with a retry button. Any other mode lays out a full-width load-more button. Both paths read the
 * shared page state. Each path builds its click action once and keeps it in the composer slot read
 * by L() and written by g0(). The actions receive the same page, category, loading and favorites
 * states this object holds, so what they write to those states is what the next pass renders.
 */
package app.player;

import app.model.PagedResult;
import app.model.Session;

import co.privinor.iptv.App;

import v0.h_2;

public final class CategoryItemContent implements G3.f_2 {
    /**
     * Selects the branch in h: 0 for the error-and-retry layout, anything else for the load-more
     * button.
     */
    public final int mode;
    public final String title;
    public final App app;
    public final Session repository;
    /**
     * Holds a PagedResult. Mode 0 checks whether its item list is empty to pick the message; the
     * other mode passes it to StateHelper.isLoading and to the button label.
     */
    public final M.c0_2 pageState;
    public final M.c0_2 categoryState;
    public final M.c0_2 loadingState;
    /**
     * Cast to M.g0_2 when handed to RetryPageAction, so in mode 0 it must hold that subtype or the
     * cast throws ClassCastException.
     */
    public final M.c0_2 favoritesState;

    public CategoryItemContent(String title, App app, Session session, M.c0_2 pageState, M.c0_2 categoryState, M.c0_2 loadingState, M.c0_2 favoritesState, int mode) {
        this.mode = mode;
        this.title = title;
        this.app = app;
        this.repository = session;
        this.pageState = pageState;
        this.categoryState = categoryState;
        this.loadingState = loadingState;
        this.favoritesState = favoritesState;
    }

    @Override // G3.f_2
    public final Object h(Object p_1, Object p_2, Object p_3) {
        t3.y_2 unit = t3.y_2.a;
        M.W_2 empty = M.l_2.a;
        Y.n_2 modifier = Y.n_2.a;
        switch (this.mode) {
            case 0: {
                M.p_2 composer = (M.p_2) p_2;
                int changed = ((Number) p_3).intValue();
                // Skip test: with changed = 16, 16 & 0x11 is 16, so if composer.B() also returns
                // true the body is replaced by composer.Q(). With changed = 17 the masked value is
                // 17, and the layout is always emitted.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    w.c_2 arrangement = w.j_2.a;
                    // Layout node holding the message and the retry button.
                    w.u layoutPolicy = w.s_2.a(new w.g(10), Y.b_2.w, composer, 6);
                    int compositeKey = composer.P;
                    M.n0_2 locals = composer.m();
                    Y.q_2 materialized = Y.a_2.d(composer, modifier);
                    v0.n_2 nodeFactory = v0.i_2.b;
                    composer.a0();
                    // composer.O chooses between creating a node with nodeFactory and calling j0
                    // instead. Either way, the c0 calls that follow then apply the layout policy,
                    // the locals and the materialized modifier.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    M.d_2.c0(v0.i_2.e, composer, layoutPolicy);
                    M.d_2.c0(v0.i_2.d, composer, locals);
                    h_2 setCompositeKey = v0.i_2.f;
                    // The composite key is written only on the O path or when the slot value
                    // differs from composer.P, so an unchanged key is not written again.
                    if (composer.O || !H3.k_2.a(composer.L(), compositeKey)) {
                        V1.G_2.S(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    M.d_2.c0(v0.i_2.c, composer, materialized);
                    M.c0_2 pageState = this.pageState;
                    // An empty item list means nothing has loaded, so the category-level message
                    // is shown. Otherwise earlier pages exist, and the message says they are kept.
                    J.X1_2.b(((PagedResult) pageState.getValue()).items.isEmpty() ? "No se pudo cargar la categoría."
                                    : "No se pudo cargar la siguiente página. Conservamos los títulos que ya abriste.",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                            0, 131070);
                    composer.W(85685971);
                    String title = this.title;
                    boolean zF = composer.f(title);
                    App app = this.app;
                    boolean zH = zF | composer.h(app);
                    Session session = this.repository;
                    boolean zH2 = zH | composer.h(session);
                    Object objL = composer.L();
                    // A new RetryPageAction is built and stored with g0 only if a check on title,
                    // app or session returned true, or if the slot holds the M.l_2.a marker. The
                    // checks are joined with the non-short-circuit |, so every one of them runs.
                    if (zH2 || objL == empty) {
                        objL = new RetryPageAction(this.categoryState, title, app, session, pageState, this.loadingState, (M.g0_2) this.favoritesState);
                        composer.g0(objL);
                    }
                    G3.a_2 action = (G3.a_2) objL;
                    // p(false) pairs with the W(85685971) call above and p(true) below pairs with
                    // a0, so adding or moving either side breaks that pairing.
                    composer.p(false);
                    J.v1_2.g(action, null, false, null, null, null, null, null, null, CategoryComposables.retryButtonContent, composer, 805306368, 510);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                M.p_2 composer = (M.p_2) p_2;
                int changed = ((Number) p_3).intValue();
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    M.c0_2 pageState = this.pageState;
                    // enabled is false whenever StateHelper.isLoading(pageState) returns true.
                    boolean enabled = !StateHelper.isLoading(pageState);
                    Y.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                    composer.W(-897842668);
                    boolean zF2 = composer.f(this.title);
                    App app = this.app;
                    boolean zH3 = zF2 | composer.h(app) | composer.h(this.repository);
                    Object objL2 = composer.L();
                    // The cached LoadMoreAction is rebuilt under the same rule as the retry
                    // branch, keyed on title, app and repository. It is cast through H3.i_2 to
                    // G3.a_2 for the button.
                    if (zH3 || objL2 == empty) {
                        objL2 = new LoadMoreAction(this.pageState, this.categoryState, this.loadingState, this.title, app, this.repository, this.favoritesState);
                        composer.g0(objL2);
                    }
                    H3.i_2 action = (H3.i_2) objL2;
                    composer.p(false);
                    // The label content gets the same pageState that drives the enabled flag
                    // above.
                    J.v1_2.g((G3.a_2) action, fillWidth, enabled, null, null, null, null, null, null,
                            U.f_2.b(1468775654, new StateLabelContent(pageState, 6), composer), composer, 805306416, 504);
                }
                return unit;
            }
        }
    }
}
