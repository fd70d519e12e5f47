/*
 * Renders one ObservedRecord from rows, picked by index, as a PlaybackUtilsKt.RecordCard with two
 * callbacks. One is a TextStateSetter on focusState, built once. The other is a
 * CurrentChannelAction over sectionId, app, onRowClick and the record, rebuilt when any of those
 * is reported changed. The two branches differ in the item scope type, the modifier passed, the
 * integer codes given to both callbacks and the trailing ints of RecordCard.
 */
package app.player;

import app.iptv2.ObservedRecord;
import app.playback.PlaybackUtilsKt;
import co.privinor.iptv.App;

import java.util.List;

// Lazy item content that renders one record card; rowKind selects the grid or the list variant.
public final class SourceRow extends H3.l_2 implements G3.g {
    public final int rowKind;
    public final List rows;
    public final String sectionId;
    public final App app;
    public final G3.c_2 onRowClick;
    public final M.c0_2 focusState;

    /**
     * Parameter names do not follow the fields: currentPageSize becomes rowKind, lazyItemScope is
     * the App, lazyRowCacheWindow is the click callback and stringList holds the records.
     */
    public SourceRow(List stringList, String sectionId, App lazyItemScope, G3.c_2 lazyRowCacheWindow, M.c0_2 state, int currentPageSize) {
        super(4);
        this.rowKind = currentPageSize;
        this.rows = stringList;
        this.sectionId = sectionId;
        this.app = lazyItemScope;
        this.onRowClick = lazyRowCacheWindow;
        this.focusState = state;
    }

    // Arguments: item scope, index, composer, changed flags.
    @Override
    public final Object f(Object itemScope, Object index, Object composer, Object changed) {
        // Any rowKind other than 0 takes the default branch; for example, 1 and -1 both build the
        // list version.
        switch (this.rowKind) {
            case 0:
                x.c_2 gridItem = (x.c_2) itemScope;
                int i = ((Number) index).intValue();
                M.p_2 composer2 = (M.p_2) composer;
                int changedFlags = ((Number) changed).intValue();
                int dirty = changedFlags;
                // Bit 4 or 2 comes from composer2.f(gridItem), and 32 or 16 from composer2.d(i),
                // each only when the caller's flags leave those bits unset.
                if ((changedFlags & 6) == 0) {
                    dirty |= composer2.f(gridItem) ? 4 : 2;
                }
                if ((changedFlags & 0x30) == 0) {
                    dirty |= composer2.d(i) ? 32 : 16;
                }
                // With changed 128 and both checks false, dirty is 146 and B() decides whether Q()
                // runs. With changed 0, bit 128 is missing, so the card is always built.
                if ((dirty & 147) == 146 && composer2.B()) {
                    composer2.Q();
                } else {
                    // i must be a valid index into rows, or List.get throws.
                    ObservedRecord recentEvent = (ObservedRecord) this.rows.get(i);
                    composer2.W(1160928490);
                    composer2.W(-1070928449);
                    Object update = composer2.L();
                    M.W_2 empty = M.l_2.a;
                    if (update == empty) {
                        // The code 7 here, against 8 in the list branch, is the only difference
                        // between the two setters.
                        update = new TextStateSetter(this.focusState, 7);
                        composer2.g0(update);
                    }
                    G3.c_2 onClick = (G3.c_2) update;
                    composer2.p(false);
                    composer2.W(-1070927646);
                    String sectionKey = this.sectionId;
                    App currentApp = this.app;
                    G3.c_2 rowClick = this.onRowClick;
                    boolean z = composer2.f(sectionKey) | composer2.h(currentApp) | composer2.f(rowClick) | composer2.h(recentEvent);
                    Object onSelect = composer2.L();
                    if (z || onSelect == empty) {
                        // Created with kind 0 only when a captured value changed or nothing was
                        // stored yet; the list branch uses kind 1.
                        CurrentChannelAction action = new CurrentChannelAction(this.sectionId, this.app, this.onRowClick, recentEvent, 0);
                        composer2.g0(action);
                        onSelect = action;
                    }
                    G3.a_2 action2 = (G3.a_2) onSelect;
                    composer2.p(false);
                    // The null second argument is where the list branch passes its modifier, and
                    // the trailing ints here are 384 and 2.
                    PlaybackUtilsKt.RecordCard(recentEvent, null, onClick, action2, composer2, 384, 2);
                    composer2.p(false);
                }
                return t3.y_2.a;
            default:
                y.i_2 listItem = (y.i_2) itemScope;
                int i2 = ((Number) index).intValue();
                M.p_2 composer3 = (M.p_2) composer;
                int changedFlags2 = ((Number) changed).intValue();
                int dirty2 = changedFlags2;
                if ((changedFlags2 & 6) == 0) {
                    dirty2 |= composer3.f(listItem) ? 4 : 2;
                }
                if ((changedFlags2 & 0x30) == 0) {
                    dirty2 |= composer3.d(i2) ? 32 : 16;
                }
                if ((dirty2 & 147) == 146 && composer3.B()) {
                    composer3.Q();
                } else {
                    ObservedRecord item = (ObservedRecord) this.rows.get(i2);
                    composer3.W(-1627058034);
                    Y.q_2 clickableItem = androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0f);
                    composer3.W(86063235);
                    Object update2 = composer3.L();
                    M.W_2 empty2 = M.l_2.a;
                    if (update2 == empty2) {
                        update2 = new TextStateSetter(this.focusState, 8);
                        composer3.g0(update2);
                    }
                    G3.c_2 onSelect2 = (G3.c_2) update2;
                    composer3.p(false);
                    composer3.W(86064038);
                    String sectionKey2 = this.sectionId;
                    App currentApp2 = this.app;
                    G3.c_2 rowClick2 = this.onRowClick;
                    boolean z2 = composer3.f(sectionKey2) | composer3.h(currentApp2) | composer3.f(rowClick2) | composer3.h(item);
                    Object onClick2 = composer3.L();
                    if (z2 || onClick2 == empty2) {
                        CurrentChannelAction action3 = new CurrentChannelAction(this.sectionId, this.app, this.onRowClick, item, 1);
                        composer3.g0(action3);
                        onClick2 = action3;
                    }
                    G3.a_2 action4 = (G3.a_2) onClick2;
                    composer3.p(false);
                    // The trailing ints are 432 and 0 here, against 384 and 2 in the grid branch.
                    PlaybackUtilsKt.RecordCard(item, clickableItem, onSelect2, action4, composer3, 432, 0);
                    composer3.p(false);
                }
                return t3.y_2.a;
        }
    }
}
