/*
 * Computes a merged CategoryIndex from the value held in currentState and the cart given at
 * construction, as the body of a two-argument suspend block. h builds a fresh instance through m,
 * which keeps cart and currentState and takes only the new continuation, then runs o with
 * x4.y_2.a. o returns the merged index and never writes it back to currentState, so the caller
 * must store it.
 */
package app.ui2;

import app.checkout.CheckoutHelpers;
import java.util.List;

public final class MergeCartsSuspend extends D4.j_2 implements K4.e_2 {
    public final CategoryIndex cart;
    public final P.Y_2 currentState;

    public MergeCartsSuspend(CategoryIndex cart, P.Y_2 currentState, B4.d_2 continuation) {
        super(2, continuation);
        this.cart = cart;
        this.currentState = currentState;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        W4.v_2 coroutineScope = (W4.v_2) scope;
        return ((MergeCartsSuspend) m((B4.d_2) continuation, coroutineScope)).o(x4.y_2.a);
    }

    @Override
    public final B4.d_2 m(B4.d_2 continuation, Object value) {
        P.Y_2 currentState = this.currentState;
        return new MergeCartsSuspend(cart, currentState, continuation);
    }

    @Override
    public final Object o(Object result) {
        x4.a_2.e(result);
        CategoryIndex merged = (CategoryIndex) currentState.getValue();
        CategoryIndex cart = this.cart;
        List currentItems = merged.items;
        // With no current items, the cart object itself is returned; if instead the cart has no
        // items, merged keeps the current state's value unchanged, and a new index is built only
        // when both are non-empty.
        if (currentItems.isEmpty()) {
            merged = cart;
        } else {
            List cartItems = cart.items;
            if (!cartItems.isEmpty()) {
                T4.p_2 pattern = CategoryIndex.NUMBER_PATTERN;
                // Cart entries first, then the current ones, filtered into a new index
                I4.c_2 cartSequence = y4.m_2.W(cartItems);
                KeySelector cartMapper = new KeySelector(24);
                S4.s_2 iterate;
                S4.j_2 cartEntries = new S4.j_2(cartSequence, cartMapper, iterate = S4.s_2.t);
                I4.c_2 currentSequence = y4.m_2.W(currentItems);
                KeySelector currentMapper = new KeySelector(25);
                S4.j_2 combined = S4.n_2.p0(cartEntries, new S4.j_2(currentSequence, currentMapper, iterate));
                KeySelector filter = new KeySelector(26);
                merged = CheckoutHelpers.groupChannels(S4.n_2.r0(new S4.c_2(combined, 0, filter)));
            }
        }
        return merged;
    }
}
