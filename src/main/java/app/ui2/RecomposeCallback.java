/*
 * Holds the arguments of one of three composable calls and replays that call in h(), with the
 * stored changed bits ORed with 1 and passed through P.d_2.f0. Each constructor fixes $r8$classId,
 * and h() switches on it to call a UiComponents label chip, a CellPlayerCurate fullscreen toggle
 * for a SearchItem, or a LabelValueRow label chip.
 */
package app.ui2;

import app.checkout.UiComponents;
import app.iptv.SearchItem;
import app.player2.CellPlayerCurate;
import app.ui.main.LabelValueRow;

public final class RecomposeCallback implements K4.e_2 {
    public final int $r8$classId;
    public final int $changed;
    /**
     * The Object fields hold different types per variant, so the casts in h() only hold when the
     * fields were filled by the constructor that set the same $r8$classId.
     */
    public final Object $content;
    public final boolean $enabled;
    public final Object $modifier;
    /**
     * Holds a K4.a_2 in variants 0 and 1 but the String value in variant 2; $modifier likewise
     * holds a b0.q_2 only in variant 0 and the onChange callback in variants 1 and 2.
     */
    public final Object $onClick;

    public RecomposeCallback(String content, String value, boolean enabled, K4.c_2 onChange, int changed) {
        this.$r8$classId = 2;
        this.$content = content;
        this.$onClick = value;
        this.$enabled = enabled;
        this.$modifier = onChange;
        this.$changed = changed;
    }

    /**
     * The second argument is only unboxed or checked with getClass(), so a null there throws
     * NullPointerException; its value never reaches the replayed call.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                P.p_2 composer = (P.p_2) obj;
                ((Number) obj2).intValue();
                int changed = P.d_2.f0(this.$changed | 1);
                boolean enabled = this.$enabled;
                K4.a_2 onClick = (K4.a_2) this.$onClick;
                b0.q_2 modifier = (b0.q_2) this.$modifier;
                UiComponents.LabelChip((String) this.$content, enabled, onClick, modifier, composer, changed);
                return x4.y_2.a;
            }
            case 1: {
                P.p_2 composer = (P.p_2) obj;
                ((Number) obj2).getClass();
                int changed = P.d_2.f0(this.$changed | 1);
                boolean enabled = this.$enabled;
                K4.c_2 onChange = (K4.c_2) this.$modifier;
                K4.a_2 onClick = (K4.a_2) this.$onClick;
                CellPlayerCurate.FullscreenToggle((SearchItem) this.$content, enabled, onChange, onClick, composer, changed);
                return x4.y_2.a;
            }
            // Only the first constructor sets $r8$classId to 2, so any value other than 0 or 1
            // lands here.
            default: {
                P.p_2 composer = (P.p_2) obj;
                ((Number) obj2).intValue();
                int changed = P.d_2.f0(this.$changed | 1);
                LabelValueRow.LabelChip((String) this.$content, (String) this.$onClick, this.$enabled, (K4.c_2) this.$modifier, composer, changed);
                return x4.y_2.a;
            }
        }
    }

    public RecomposeCallback(SearchItem searchItem, boolean enabled, K4.c_2 onChange, K4.a_2 onClick, int changed) {
        this.$r8$classId = 1;
        this.$content = searchItem;
        this.$enabled = enabled;
        this.$modifier = onChange;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    public RecomposeCallback(int changed, K4.a_2 onClick, b0.q_2 modifier, String content, boolean enabled) {
        this.$r8$classId = 0;
        this.$changed = changed;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$content = content;
        this.$enabled = enabled;
    }
}
