/*
 * Defers one of two UiComponents calls, chosen by kind, until h receives a P.p_2 instance.
 */
package app.ui2;

import app.checkout.UiComponents;

public final class ScreenStateLambda implements K4.e_2 {
    public final int kind;
    public final Object value;
    public final boolean flag;
    public final K4.a_2 content;
    public final int changedFlags;

    /**
     * kind is taken as the last argument and is not checked. value must be a LiveFamily when kind
     * is 0 and a String for any other kind, or h throws ClassCastException.
     */
    public ScreenStateLambda(Object value, boolean flag, K4.a_2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.kind;
        P.p_2 composer = (P.p_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // In both branches P.d_2.f0 receives changedFlags | 1, so for example 6 becomes 7.
                int updatedFlags = P.d_2.f0(this.changedFlags | 1);
                UiComponents.FavoriteToggleButton((LiveFamily) this.value, this.flag, this.content, composer, updatedFlags);
                return x4.y_2.a;
            default:
                int updatedFlags2 = P.d_2.f0(this.changedFlags | 1);
                UiComponents.SearchFilterChip((String) this.value, this.flag, this.content, composer, updatedFlags2);
                return x4.y_2.a;
        }
    }
}
