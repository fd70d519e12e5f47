/*
 * Wraps the action in content in a v1_2.i button whose inner content depends on kind:
 * ToolbarComposables.iconContent for 0, ChannelComposables.iconContent for 1 and
 * SourceComposables.iconContent for any other value. Each branch first tests the flags and
 * composer.B(), and every branch returns unit.
 */
package app.ui;

import J.v1_2;

import app.player.ChannelComposables;
import app.player.SourceComposables;

public final class ToolbarIconContent implements G3.e_2 {

    public final int kind;
    /**
     * Passed unchanged as the first argument of v1_2.i in every branch.
     */
    public final G3.a_2 content;
    public ToolbarIconContent(G3.a_2 action, int i) {
        this.kind = i;
        this.content = action;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                M.p_2 composer = (M.p_2) obj;
                // Drawing is skipped only when the low two flag bits equal 2 and composer.B() is
                // true; then composer.Q() runs instead, while flags 0, 1 or 3 always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    U.a_2 composableLambda = ToolbarComposables.iconContent;
                    // Kind 0 passes 805306374 as its flags where the other two branches pass
                    // 805306368; the rest of the call is the same in all three.
                    v1_2.i(this.content, null, false, null, null, null, null, null, null, composableLambda, composer, 805306374, 510);
                }
                return t3.y_2.a;
            }
            case 1: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    U.a_2 composableLambda2 = ChannelComposables.iconContent;
                    v1_2.i(this.content, null, false, null, null, null, null, null, null, composableLambda2, composer, 805306368, 510);
                }
                return t3.y_2.a;
            }
            default: {
                M.p_2 composer = (M.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.Q();
                } else {
                    U.a_2 composableLambda3 = SourceComposables.iconContent;
                    v1_2.i(this.content, null, false, null, null, null, null, null, null, composableLambda3, composer, 805306368, 510);
                }
                return t3.y_2.a;
            }
        }
    }
}
