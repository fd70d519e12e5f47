/*
 * Renders one row of a lazy list from the entry at the given index in categories, passing three
 * callbacks to SearchUiKt.SourceRow. The first callback, a TextStateSetter on selectionState, is
 * built once and then reused. The other two, a ChannelSelectionAction and a SelectionUpdateAction,
 * are rebuilt whenever any value they capture is reported changed. When the incoming flags and B()
 * allow it, Q() is called instead and no row is built.
 */
package app.player;

import app.iptv2.FavoriteEntry;
import app.iptv2.FavoritesStore;
import app.iptv2.ObservedPolicy;
import app.ui2.SearchUiKt;
import co.privinor.iptv.App;

import java.util.List;

// Lazy list item content that renders one entry together with its click and update actions.
public final class CategoryRow extends H3.l_2 implements G3.g {
    public final List categories;
    public final String title;
    public final App app;
    public final String categoryId;
    public final ObservedPolicy library;
    public final G3.e_2 itemRenderer;
    public final G3.c_2 onItemClick;
    public final G3.c_2 onItemLongClick;
    public final FavoritesStore sourceList;
    public final M.c0_2 selectionState;
    public final M.c0_2 scrollState;
    public final M.g0_2 listState;

    /**
     * Arguments are stored by position, and several parameter names differ from their fields: the
     * G3.e_2 goes to itemRenderer, the next two G3.c_2 values go to onItemClick and
     * onItemLongClick, and the three state holders go to selectionState, scrollState and
     * listState.
     */
    public CategoryRow(List categories, String sourceId, App sessionId, String sourceKey, ObservedPolicy screenScope, G3.e_2 onItemClick, G3.c_2 onItemLongClick, G3.c_2 onDockClick, FavoritesStore onItemClick2, M.c0_2 onItemLongClick2, M.c0_2 paddingValues, M.g0_2 modifier) {
        super(4);
        this.categories = categories;
        this.title = sourceId;
        this.app = sessionId;
        this.categoryId = sourceKey;
        this.library = screenScope;
        this.itemRenderer = onItemClick;
        this.onItemClick = onItemLongClick;
        this.onItemLongClick = onDockClick;
        this.sourceList = onItemClick2;
        this.selectionState = onItemLongClick2;
        this.scrollState = paddingValues;
        this.listState = modifier;
    }

    // Arguments: item scope, index, composer, changed flags.
    @Override
    public final Object f(Object itemScope, Object index, Object composer, Object changed) {
        y.i_2 item = (y.i_2) itemScope;
        int i = ((Number) index).intValue();
        M.p_2 composer2 = (M.p_2) composer;
        int changedFlags = ((Number) changed).intValue();
        int dirty = changedFlags;
        // Bit 4 is set when composer2.f(item) is true and bit 2 otherwise, and 32 or 16 likewise
        // from composer2.d(i); each is skipped when the caller's flags already hold those bits.
        if ((changedFlags & 6) == 0) {
            dirty |= composer2.f(item) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer2.d(i) ? 32 : 16;
        }
        // 146 is 128+16+2 and 147 adds bit 1, so bit 128 must come from the caller. Example:
        // changed 128 with both checks false gives 146 and may take Q(); changed 0 gives at most
        // 36 and always builds the row.
        if ((dirty & 147) == 146 && composer2.B()) {
            composer2.Q();
        } else {
            // i must be a valid index into categories, or List.get throws.
            FavoriteEntry item2 = (FavoriteEntry) this.categories.get(i);
            composer2.W(-1561713922);
            composer2.W(1612191051);
            Object update = composer2.L();
            M.W_2 empty = M.l_2.a;
            if (update == empty) {
                // Built only when the stored value equals M.l_2.a, so later passes reuse the same
                // setter.
                update = new TextStateSetter(this.selectionState, 0);
                composer2.g0(update);
            }
            G3.c_2 onClick = (G3.c_2) update;
            composer2.p(false);
            composer2.W(1612192287);
            boolean ui = composer2.f(this.title) | composer2.h(this.app);
            String path = this.categoryId;
            boolean keysChanged = ui | composer2.f(path);
            ObservedPolicy parser = this.library;
            // Any reported change among these values replaces the action, so it always captures
            // the current item2 and callbacks.
            boolean rows = keysChanged | composer2.h(parser) | composer2.f(this.itemRenderer) | composer2.f(this.onItemClick) | composer2.f(this.onItemLongClick) | composer2.h(item2);
            Object selectAction = composer2.L();
            if (rows || selectAction == empty) {
                selectAction = new ChannelSelectionAction(item2, this.app, this.onItemClick, this.itemRenderer, this.onItemLongClick, this.title, this.categoryId, this.library, this.scrollState);
                composer2.g0(selectAction);
            }
            G3.a_2 action = (G3.a_2) selectAction;
            composer2.p(false);
            composer2.W(1612193185);
            boolean z = composer2.f(this.title) | composer2.h(this.app) | composer2.f(path);
            boolean rows2 = composer2.h(parser) | z | composer2.h(this.sourceList) | composer2.h(item2);
            Object update_icon = composer2.L();
            if (rows2 || update_icon == empty) {
                // This action receives listState, while the selection action receives scrollState;
                // listState is not among the values checked above.
                update_icon = new SelectionUpdateAction(item2, this.selectionState, this.sourceList, this.title, this.app, path, parser, this.listState);
                composer2.g0(update_icon);
            }
            G3.a_2 action2 = (G3.a_2) update_icon;
            composer2.p(false);
            SearchUiKt.SourceRow(item2, onClick, action, action2, composer2, 56);
            composer2.p(false);
        }
        return t3.y_2.a;
    }
}
