/*
 * Holds every argument of one UiComponents.FamilyChannelCard call and replays that call when h is
 * invoked with a composer. The stored changed value gets its low bit set and passes through
 * P.d_2.f0 before reaching the card, while changedArg is ignored. The instance carries no other
 * state, and h always returns x4.y_2.a.
 */
package app.ui2;

import app.checkout.UiComponents;
import java.util.ArrayList;

public final class OrderFormContent implements K4.e_2 {
    public final FamilyChannel channel;
    public final ArrayList entries;
    public final boolean expanded;
    public final b0.q_2 modifier;
    public final K4.a_2 onToggle;
    public final boolean highlighted;
    public final boolean compact;
    public final K4.a_2 onOpen;
    public final K4.a_2 onEdit;
    public final K4.a_2 onRemove;
    /**
     * Flag bits captured from the original call; h ORs in 1 and passes the result through
     * P.d_2.f0, reusing the same stored value on every replay.
     */
    public final int changed;

    public OrderFormContent(FamilyChannel channel, ArrayList entries, boolean expanded, b0.q_2 modifier, K4.a_2 onToggle,
            boolean highlighted, boolean compact, K4.a_2 onOpen, K4.a_2 onEdit, K4.a_2 onRemove, int changed) {
        this.channel = channel;
        this.entries = entries;
        this.expanded = expanded;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.highlighted = highlighted;
        this.compact = compact;
        this.onOpen = onOpen;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        P.p_2 composerImpl = (P.p_2) composer;
        int updatedFlags = P.d_2.f0(changed | 1);
        ArrayList entries = this.entries;
        K4.a_2 onEdit = this.onEdit;
        K4.a_2 onRemove = this.onRemove;
        UiComponents.FamilyChannelCard(channel, entries, expanded, this.modifier, onToggle, highlighted, compact, onOpen,
                onEdit, onRemove, composerImpl, updatedFlags);
        return x4.y_2.a;
    }
}
