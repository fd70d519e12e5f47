/*
 * Lays out the empty state of a favorites list: a node padded by 16 holding a headline, a fixed
 * hint line and a browse button. Three shared states choose the headline: the query text, the
 * favorites snapshot and the selected type filter. The button runs a GuardedAction created with
 * mode 3 around the inner action. That action is kept in the composer slot and rebuilt only when
 * one of its inputs is flagged or the slot is empty.
 */
package app.player;

import app.actions.GuardedAction;
import app.iptv2.FavoritesSnapshot;
import app.model.Session;

import co.privinor.iptv.App;

import java.util.List;
import java.util.Locale;

import v0.h_2;

public final class FavoritesEmptyContent implements G3.f_2 {
    /**
     * A captured string passed into GuardedAction. The headline reads queryState instead, so the
     * two can differ.
     */
    public final String query;
    public final App app;
    public final String title;
    public final Session repository;
    public final G3.a_2 inner;
    public final M.c0_2 queryState;
    public final M.c0_2 favoritesState;
    public final M.c0_2 channelsState;

    public FavoritesEmptyContent(String query, App app, String title, Session session, G3.a_2 inner, M.c0_2 queryState, M.c0_2 favoritesState, M.c0_2 channelsState) {
        this.query = query;
        this.app = app;
        this.title = title;
        this.repository = session;
        this.inner = inner;
        this.queryState = queryState;
        this.favoritesState = favoritesState;
        this.channelsState = channelsState;
    }

    @Override // G3.f_2
    public final Object h(Object p_1, Object p_2, Object p_3) {
        M.p_2 composer = (M.p_2) p_2;
        int changed = ((Number) p_3).intValue();
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.Q();
        } else {
            Y.q_2 padded = androidx.compose.foundation.layout.a_2.h(Y.n_2.a, 16);
            w.c_2 arrangement = w.j_2.a;
            // Layout node holding the messages and the action button.
            w.u layoutPolicy = w.s_2.a(new w.g(12), Y.b_2.w, composer, 6);
            int compositeKey = composer.P;
            M.n0_2 locals = composer.m();
            Y.q_2 materialized = Y.a_2.d(composer, padded);
            v0.n_2 nodeFactory = v0.i_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            M.d_2.c0(v0.i_2.e, composer, layoutPolicy);
            M.d_2.c0(v0.i_2.d, composer, locals);
            h_2 setCompositeKey = v0.i_2.f;
            if (composer.O || !H3.k_2.a(composer.L(), compositeKey)) {
                V1.G_2.S(compositeKey, composer, compositeKey, setCompositeKey);
            }
            M.d_2.c0(v0.i_2.c, composer, materialized);
            String charSequence;
            // Priority order. If P3.o_2.r1 returns false for the query text, the search-miss
            // message wins. Otherwise an empty favorites snapshot gives the generic prompt, and a
            // non-empty one names the filter label. queryState, favoritesState and channelsState
            // must hold a String, a FavoritesSnapshot and a TypeFilter, or the casts throw.
            if (!P3.o_2.r1((String) this.queryState.getValue())) {
                charSequence = "No hay favoritos con ese nombre";
            } else if (((List) ((FavoritesSnapshot) this.favoritesState.getValue()).items).isEmpty()) {
                charSequence = "Guarda lo que más te gusta";
            } else {
                // Lower-casing uses Locale.ROOT, so the result does not depend on the device
                // locale; a label "Películas" gives "Todavía no guardaste películas".
                String lowerCase = ((TypeFilter) this.channelsState.getValue()).label.toLowerCase(Locale.ROOT);
                charSequence = "Todavía no guardaste ".concat(lowerCase);
            }
            // The headline takes its style from composer.k(J.d2_2.a).g, while the hint below
            // passes Palette.mutedText in its third argument and no style.
            J.X1_2.b(charSequence, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((J.c2) composer.k(J.d2_2.a)).g, composer, 0, 0, 65534);
            J.X1_2.b("Pulsa la estrella de un canal o «Favoritos» en la ficha de una película o serie. Se guardan para este perfil.",
                    null, Palette.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                    131066);
            composer.W(-1075093492);
            String query = this.query;
            // The query, title and inner action are checked with composer.f, and app and session
            // with composer.h. The five results are joined with |, so each check runs on every
            // pass.
            boolean zF = composer.f(query);
            App app = this.app;
            boolean zH = zF | composer.h(app);
            String title = this.title;
            boolean zF2 = zH | composer.f(title);
            Session session = this.repository;
            boolean zH2 = zF2 | composer.h(session);
            G3.a_2 inner = this.inner;
            boolean zF3 = zH2 | composer.f(inner);
            Object objL = composer.L();
            if (zF3 || objL == M.l_2.a) {
                // The assignment inside the g0 call both updates objL and stores the new
                // GuardedAction in the slot.
                composer.g0(objL = new GuardedAction(inner, query, app, title, session, 3));
            }
            G3.a_2 action = (G3.a_2) objL;
            composer.p(false);
            J.v1_2.g(action, null, false, null, null, null, null, null, null, FavoritesComposables.browseButtonContent, composer, 805306368, 510);
            composer.p(true);
        }
        return t3.y_2.a;
    }
}
