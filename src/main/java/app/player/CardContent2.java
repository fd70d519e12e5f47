/*
 * Builds card content in two modes, chosen by switchIndex. Any index other than 0 is the outer
 * mode: it gets colors from J.v1_2.j and calls J.v1_2.d with a new index-0 CardContent2 as the
 * content. Index 0 is the inner mode: it lays out content padded by 18 and passes the title to
 * J.X1_2.b. It then hands a cached CardButtonAction to J.v1_2.i with
 * CardComposables.buttonContent.
 */
package app.player;

import model.ActionHandler;
import v0.h_2;

public final class CardContent2 implements G3.f_2 {
    /**
     * Only 0 is tested; every other value, for example 1 or 5, takes the outer branch.
     */
    public final int switchIndex;
    public final String title;
    public final ActionHandler onClick;

    public CardContent2(String title, ActionHandler onClick, int switchIndex) {
        this.switchIndex = switchIndex;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object obj, Object composerObj, Object changedObj) {
        switch (this.switchIndex) {
            case 0: {
                w.w_2 columnScope = (w.w_2) obj;
                M.p_2 composer = (M.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                H3.k_2.e(columnScope, "$this$Card");
                // With changed = 16 and B() true, Q() runs and nothing is laid out. A value with
                // bit 1 set, such as 17, or without bit 16, such as 0, rebuilds the content.
                if ((changed & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    Y.q_2 padded = androidx.compose.foundation.layout.a_2.h(Y.n_2.a, 18);
                    w.u measurePolicy = w.s_2.a(w.j_2.c, Y.b_2.w, composer, 0);
                    int keyHash = composer.P;
                    M.n0_2 locals = composer.m();
                    Y.q_2 modifier = Y.a_2.d(composer, padded);
                    v0.j_2.j.getClass();
                    v0.n_2 factory = v0.i_2.b;
                    composer.a0();
                    // composer.O decides between l(factory) and j0(); the c0 calls after it run
                    // either way.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    M.d_2.c0(v0.i_2.e, composer, measurePolicy);
                    M.d_2.c0(v0.i_2.d, composer, locals);
                    h_2 setKeyHash = v0.i_2.f;
                    // The key hash goes to V1.G_2.S when composer.O is set or when L() returns
                    // something other than keyHash boxed. An unchanged hash is not written again.
                    if (composer.O || !H3.k_2.a(composer.L(), Integer.valueOf(keyHash))) {
                        V1.G_2.S(keyHash, composer, keyHash, setKeyHash);
                    }
                    M.d_2.c0(v0.i_2.c, composer, modifier);
                    J.X1_2.b(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.W(-1875826415);
                    ActionHandler handler = this.onClick;
                    boolean handlerChanged = composer.h(handler);
                    Object cached = composer.L();
                    // A new CardButtonAction is made and stored with g0 only when h reports a
                    // different handler or L() returns the M.l_2.a marker. Otherwise the stored
                    // action is reused, so a changed onClick is never left behind.
                    if (handlerChanged || cached == M.l_2.a) {
                        cached = new CardButtonAction(handler, 1);
                        composer.g0(cached);
                    }
                    G3.a_2 action = (G3.a_2) cached;
                    composer.p(false);
                    J.v1_2.i(action, null, false, null, null, null, null, null, null, CardComposables.buttonContent, composer, 805306368, 510);
                    composer.p(true);
                }
                return t3.y_2.a;
            }
            default: {
                y.i_2 itemScope = (y.i_2) obj;
                M.p_2 composer = (M.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                H3.k_2.e(itemScope, "$this$item");
                if ((changed & 17) == 16 && composer.B()) {
                    composer.Q();
                } else {
                    J.B_2 cardColors = J.v1_2.j(f0.J_2.c(4280884274L), composer, 6);
                    final ActionHandler handler = this.onClick;
                    // The inner instance has index 0, so it takes the first branch and the nesting
                    // stops after one level.
                    J.v1_2.d(null, null, cardColors, null, null, U.f_2.b(-458542483, new CardContent2(this.title, handler, 0), composer), composer, 196608, 27);
                }
                return t3.y_2.a;
            }
        }
    }
}
