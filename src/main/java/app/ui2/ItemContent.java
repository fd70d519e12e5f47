/*
 * Item body for a lazy list that draws one button wired to onClick. Kind 0 uses M.t1_2.k with
 * itemButtonLabel; other kinds use M.t1_2.h stretched to full width with fullWidthButtonLabel.
 */
package app.ui2;

import p5.ComposeScreensKt;

public final class ItemContent implements K4.f_2 {
    public final int kind;
    public final K4.a_2 onClick;
    public final P.Y_2 enabled;

    public ItemContent(K4.a_2 clock, P.Y_2 mutableState, int kind) {
        this.kind = kind;
        this.onClick = clock;
        this.enabled = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                A.c_2 item = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                L4.k_2.e(item, "$this$item");
                // When the change flags masked with 17 equal 16 and composer.B() allows skipping,
                // the body is skipped through composer.Q() instead of drawing the button again.
                if ((intValue & 17) != 16 || !composer.B()) {
                    // The button is enabled only while readOpenState on the enabled state returns
                    // false.
                    M.t1_2.k(this.onClick, null, !ComposeScreensKt.readOpenState(this.enabled), null, null, null, null, null, null, ComposableSingletons.itemButtonLabel, composer, 805306368, 506);
                } else {
                    composer.Q();
                }
                return x4.y_2.a;
            }
            default: {
                A.c_2 item = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                L4.k_2.e(item, "$this$item");
                if ((intValue & 17) != 16 || !composer.B()) {
                    // Here the state is read through readBusyState, and a true result disables the
                    // button.
                    boolean buttonEnabled = !ComposeScreensKt.readBusyState(this.enabled);
                    b0.q_2 modifier = androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0F);
                    M.t1_2.h(this.onClick, modifier, buttonEnabled, null, null, null, null, null, null, ChannelSource.fullWidthButtonLabel, composer, 805306416, 504);
                } else {
                    composer.Q();
                }
                return x4.y_2.a;
            }
        }
    }
}
