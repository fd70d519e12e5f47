/*
 * Holds every argument of a CatalogScreensKt.PlayerScreen call and replays that call when h is
 * invoked with a composer, so the screen can be drawn again with the same items, selection, texts
 * and callbacks. The instance is immutable; only the two flag words are recomputed on each call.
 */
package app.ui2;

import java.util.List;

import app.player.CatalogScreensKt;

public final class ChannelListBlock implements K4.e_2 {
    public final int variant;
    public final List items;
    public final int selectedIndex;
    public final boolean expanded;
    public final String title;
    public final String subtitle;
    public final K4.a_2 onClick;
    public final K4.f_2 itemContent;
    public final K4.f_2 trailingContent;
    public final K4.a_2 onLongClick;
    public final String hint;
    public final K4.a_2 onRetry;
    /**
     * Passed on with bit 1 set. The captured value itself never changes, so each replay starts
     * from the same bits.
     */
    public final int changedBits;
    public final int defaultBits;

    public ChannelListBlock(List items, int selectedIndex, boolean expanded, String title, String subtitle,
            K4.a_2 onClick, K4.f_2 itemContent, K4.f_2 trailingContent, K4.a_2 onLongClick, String hint,
            K4.a_2 onRetry, int changedBits, int defaultBits, int variant) {
        this.variant = variant;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.expanded = expanded;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.itemContent = itemContent;
        this.trailingContent = trailingContent;
        this.onLongClick = onLongClick;
        this.hint = hint;
        this.onRetry = onRetry;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object h(Object obj, Object changedArg) {
        P.p_2 composer = (P.p_2) obj;
        // Both branches make the same call; variant only decides which branch runs.
        switch (this.variant) {
            case 0:
                // changedBits is OR'd with 1 before P.d_2.f0: for example 6 becomes 7 and 0
                // becomes 1, so the value sent always has its lowest bit set. defaultBits goes
                // through f0 without that change.
                int updatedFlags = P.d_2.f0(this.changedBits | 1);
                int updatedDefaults = P.d_2.f0(this.defaultBits);
                // Arguments follow the constructor's order, with the composer inserted after
                // onRetry. Several parameters share a type, such as the K4 callbacks and the three
                // strings, so a reordering would still compile but would pass a value to the wrong
                // parameter.
                CatalogScreensKt.PlayerScreen(this.items, this.selectedIndex, this.expanded, this.title, this.subtitle, this.onClick, this.itemContent, this.trailingContent, this.onLongClick, this.hint, this.onRetry, composer, updatedFlags, updatedDefaults);
                return x4.y_2.a;
            default:
                int otherUpdatedFlags = P.d_2.f0(this.changedBits | 1);
                int otherUpdatedDefaults = P.d_2.f0(this.defaultBits);
                CatalogScreensKt.PlayerScreen(this.items, this.selectedIndex, this.expanded, this.title, this.subtitle, this.onClick, this.itemContent, this.trailingContent, this.onLongClick, this.hint, this.onRetry, composer, otherUpdatedFlags, otherUpdatedDefaults);
                return x4.y_2.a;
        }
    }
}
