/*
 * Restart lambda that composes one of two screen pieces again with the arguments captured at
 * construction. Variant 0 calls the group selector with a list, tag, selection flag, content
 * padding and item callback. Variant 1 calls the cover image with two strings, a modifier, a flag
 * and an image scaling. The fields are shared, so items, modifier and onItemClick hold different
 * types per variant and each branch casts them back.
 */
package app.ui2;

import app.player.CatalogScreensKt;
import app.player.ui.PlayerScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ContentCompositionCall implements Function2 {
    public final int variant;
    public final Object items;
    public final String tag;
    public final Object modifier;
    public final boolean selected;
    public final Object onItemClick;
    public final int changedFlags;
    public final int extraFlags;

    public ContentCompositionCall(List logs, String tag, boolean selected, ContentPadding clickHandler, Function1 onItemClick, int changedFlags, int extraFlags) {
        this.variant = 0;
        this.items = logs;
        this.tag = tag;
        this.selected = selected;
        this.modifier = clickHandler;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Here tag receives accountId and items receives the second string, and the cover call passes
     * them back in that order.
     */
    public ContentCompositionCall(String accountId, String onReportClick, Modifier clickHandler, boolean objectState, ImageScaling parentScope, int contentId, int source) {
        this.variant = 1;
        this.tag = accountId;
        this.items = onReportClick;
        this.modifier = clickHandler;
        this.selected = objectState;
        this.onItemClick = parentScope;
        this.changedFlags = contentId;
        this.extraFlags = source;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer) p1;
                Function1 transform = (Function1) this.onItemClick;
                int n = this.extraFlags;
                List childMetrics = (List) this.items;
                // OR-ing 1 into the saved changed flags sets the force bit before they are
                // updated, so the recomposed call does not treat its arguments as unchanged;
                // extraFlags pass through untouched.
                CatalogScreensKt.GroupSelector(childMetrics, this.tag, this.selected, (ContentPadding) this.modifier, transform, $composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1), n);
                return Unit.INSTANCE;
            }
        }
        Composer $composer = (Composer) p1;
        ImageScaling scaling = (ImageScaling) this.onItemClick;
        int n = this.extraFlags;
        PlayerScreensKt.CoverImage(this.tag, (String) this.items, (Modifier) this.modifier, this.selected, scaling, $composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1), n);
        return Unit.INSTANCE;
    }
}
