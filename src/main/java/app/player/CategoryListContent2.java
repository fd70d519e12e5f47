/*
 * Renders one entry of a lazy list of search items. invoke looks up the item at the given index
 * and builds two handlers: a click handler around the selected state, and a selection action
 * around the playback, filter, search and callback data. It passes both handlers and the enabled
 * flag to SearchUiKt.SourceCard. A handler is rebuilt only when the value read back from the
 * composer is the empty marker or a check on its inputs returns true; otherwise the earlier
 * instance is used again.
 */
package app.player;

import app.iptv2.SearchItem;
import app.iptv2.SearchRequest;
import app.ui2.SearchUiKt;
import co.privinor.iptv.App;
import G3.Function0;
import G3.Function1;
import G3.Function2;
import G3.Function4;
import H3.Lambda;
import M.ComposerImpl;
import M.MutableState;
import t3.Unit;
import y.LazyItemScope;

import java.util.List;

/**
 * Takes four arguments, as super(4) declares: the item scope, the index, the composer and a
 * changed-flags int.
 */
public final class CategoryListContent2 extends Lambda implements Function4 {
    public final List items;
    public final boolean enabled;
    public final MutableState selectedState;
    public final SearchRequest playbackState;
    public final MutableState filterState;
    public final MutableState searchState;
    public final App app;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final List groupItems;
    public final Function2 onSelectionChanged;

    public CategoryListContent2(List items, boolean enabled, MutableState selectedState, SearchRequest playbackState, MutableState filterState, MutableState searchState, App app, Function1 onItemClick, Function1 onItemLongClick, List groupItems, Function2 onSelectionChanged) {
        super(4);
        this.items = items;
        this.enabled = enabled;
        this.selectedState = selectedState;
        this.playbackState = playbackState;
        this.filterState = filterState;
        this.searchState = searchState;
        this.app = app;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.groupItems = groupItems;
        this.onSelectionChanged = onSelectionChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        ComposerImpl $composer = (ComposerImpl) obj3;
        int changed = ((Number) obj4).intValue();
        // Bits 2 and 4 describe the item scope and bits 16 and 32 the index, and the composer is
        // asked only when the caller left that pair at zero. Example: changed 0, a true scope
        // check and a false index check give 4, then 4 | 16 = 20; 20 & 147 = 16, not 146, so the
        // item is composed.
        if ((changed & 6) == 0) {
            dirty = changed | ($composer.f(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 48) == 0) {
            dirty |= $composer.d(index) ? 32 : 16;
        }
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((dirty & 147) == 146 && $composer.B()) {
            $composer.Q();
        } else {
            // items.get throws IndexOutOfBoundsException unless index is below items.size().
            SearchItem item = (SearchItem) this.items.get(index);
            $composer.W(1102569961);
            $composer.W(1282492985);
            MutableState selected = this.selectedState;
            boolean selectedChanged = $composer.f(selected);
            Object onClick = $composer.L();
            M.W_2 empty = M.l_2.a;
            // A new TextStateSetter is built when the check on the selected state returns true or
            // the read-back value is the empty marker.
            if (selectedChanged || onClick == empty) {
                TextStateSetter textStateSetter = new TextStateSetter(selected, 10);
                $composer.g0(textStateSetter);
                onClick = textStateSetter;
            }
            $composer.p(false);
            $composer.W(1282494436);
            boolean argsChanged = $composer.h(this.playbackState) | $composer.f(this.filterState);
            MutableState search = this.searchState;
            App app = this.app;
            // Bitwise | rather than || makes every check run on every pass, in a fixed order, even
            // after one has already returned true.
            argsChanged = argsChanged | $composer.f(search) | $composer.h(app) | $composer.h(item) | $composer.f(this.onItemClick) | $composer.f(this.onItemLongClick) | $composer.h(this.groupItems) | $composer.f(this.onSelectionChanged);
            Object onSelect = $composer.L();
            if (argsChanged || onSelect == empty) {
                onSelect = new ChannelSelectionAction(this.playbackState, this.app, item, this.onItemLongClick, this.filterState, this.searchState, this.onItemClick, this.groupItems, this.onSelectionChanged);
                $composer.g0(onSelect);
            }
            $composer.p(false);
            SearchUiKt.SourceCard(item, this.enabled, (Function1) onClick, (Function0) onSelect, $composer, 0);
            $composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
