/*
 * Lazy-list item content that draws a PlayerHelpers.PaginationBar for one EpisodePage, with page
 * changes sent to $onPage. The variant field picks one of two calls. Variant 0 passes a modifier
 * built from BaseModifier with 24 and 12, plus the flags 384 and 8. Every other variant passes no
 * modifier, with the flags 8 and 12. Both branches use the same skip check against the composer.
 */
package app.player;

import app.playback.PlayerHelpers;
import core.Unit;
import functions.ComposableSlot;
import functions.Continuation;
import intrinsics.Intrinsics;
import lazylist.ItemScope;
import app.iptv2.EpisodePage;
import state.Composer;
import ui.BaseModifier;
import ui.UiModifier;

public final class PlaybackItemContent implements ComposableSlot {
    public final int variant;
    public final Continuation $onPage;
    public final EpisodePage $pageData;

    public PlaybackItemContent(int i, Continuation continuation, EpisodePage episodePage) {
        this.variant = i;
        this.$pageData = episodePage;
        this.$onPage = continuation;
    }

    @Override // ComposableSlot
    public final Object invoke(Object obj, Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                Composer composer2 = (Composer) composer;
                int intValue = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Recomposition is skipped only when the masked change bits equal 16 and the
                // composer allows skipping. For example, changed = 16 gives 16 & 17 = 16 and
                // skips, while changed = 17 gives 17 and draws the bar again.
                if ((intValue & 17) != 16 || !composer2.getSkipping()) {
                    UiModifier modifier = androidx.compose.foundation.layout.a_2.i(BaseModifier.INSTANCE, 24, 12);
                    PlayerHelpers.PaginationBar(this.$pageData, this.$onPage, modifier, null, composer2, 384, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant value other than 0 lands here, including negative ones.
            default:
                ItemScope itemScope2 = (ItemScope) obj;
                Composer composer3 = (Composer) composer;
                int intValue2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer3.getSkipping()) {
                    PlayerHelpers.PaginationBar(this.$pageData, this.$onPage, null, null, composer3, 8, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
