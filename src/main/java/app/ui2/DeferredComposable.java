/*
 * Stores the arguments of one of two composable calls so that h can run it later with a P.p_2. The
 * constructor used fixes kind: kind 1 calls p3.a_2.e and kind 0 calls app.player.ui.C_2.g. Because
 * the two kinds share fields, items and modifier are stored as Object and cast back to the types
 * that their constructor accepted.
 */
package app.ui2;

import app.player.ui.C_2;
import co.privinor.iptv.App;

import java.util.List;

public final class DeferredComposable implements K4.e_2 {
    /**
     * Set only by the constructors; any value other than 0 goes to the default branch.
     */
    public final int kind;
    public final App app;
    public final int index;
    public final K4.c_2 content;
    /**
     * Holds a K4.c_2 when kind is 1 and a List when kind is 0.
     */
    public final Object items;
    /**
     * Holds a K4.e_2 when kind is 1 and a b0.q_2 when kind is 0.
     */
    public final Object modifier;
    public final K4.a_2 onClick;
    public final int flags;

    public DeferredComposable(App app, int index, K4.c_2 content, K4.c_2 items,
                              K4.e_2 modifier, K4.a_2 onClick, int flags) {
        this.kind = 1;
        this.app = app;
        this.index = index;
        this.content = content;
        this.items = items;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                P.p_2 composer = (P.p_2) obj;
                ((Integer) obj2).getClass();
                // Both branches force the low bit of flags before P.d_2.f0, so flags 6 becomes 7.
                int updatedFlags = P.d_2.f0(this.flags | 1);
                App app = this.app;
                K4.a_2 onClick = this.onClick;
                b0.q_2 modifier = (b0.q_2) this.modifier;
                // The argument order differs from p3.a_2.e: items comes before index and content,
                // and onClick comes before modifier.
                C_2.g(app, (List) this.items, this.index, this.content, onClick, modifier, composer, updatedFlags);
                return x4.y_2.a;
            }
            default: {
                P.p_2 composer = (P.p_2) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = P.d_2.f0(this.flags | 1);
                App app = this.app;
                K4.e_2 modifier = (K4.e_2) this.modifier;
                K4.a_2 onClick = this.onClick;
                p3.a_2.e(app, this.index, this.content, (K4.c_2) this.items, modifier, onClick, composer, updatedFlags);
                return x4.y_2.a;
            }
        }
    }

    public DeferredComposable(App app, List items, int index,
                              K4.c_2 content, K4.a_2 onClick, b0.q_2 modifier,
                              int flags) {
        this.kind = 0;
        this.app = app;
        this.items = items;
        this.index = index;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }
}
