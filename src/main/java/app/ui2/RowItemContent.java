/*
 * The cards of a row of catalog records (BrowseContentBlock variant 0, under SourceScreenContent's
 * "Anime conocido" heading): item index shows the record at index as a record card. Focusing a card
 * puts its record's name in focusedState; clicking it hands the record to onOpen. The query and the App
 * are the row's own: they are kept with it, so a new query or App gives a new row.
 */
package app.ui2;

import app.iptv.ObservedRecord;
import app.player.CatalogScreensKt;
import co.privinor.iptv.App;

import java.util.List;

public final class RowItemContent extends L4.l_2 implements K4.g {
    public final int kind;
    public final List items;
    public final String query;
    public final App app;
    public final K4.c_2 onOpen;
    public final P.Y_2 focusedState;

    public RowItemContent(List items, String query, App app, K4.c_2 onOpen, P.Y_2 focusedState, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.query = query;
        this.app = app;
        this.onOpen = onOpen;
        this.focusedState = focusedState;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        A.c_2 itemScope = (A.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        P.p_2 composer = (P.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 147) == 146 && composer.B()) {
            composer.Q();
            return x4.y_2.a;
        }
        ObservedRecord record = (ObservedRecord) this.items.get(index);
        composer.W(-1302214537);
        P.Y_2 focused = this.focusedState;
        boolean focusChanged = composer.f(focused);
        Object onFocused = composer.L();
        if (focusChanged || onFocused == P.l_2.a) {
            onFocused = (K4.c_2) r -> {
                focused.setValue(r);
                return x4.y_2.a;
            };
            composer.g0(onFocused);
        }
        composer.p(false);
        composer.W(-1302211282);
        K4.c_2 open = this.onOpen;
        boolean clickChanged = composer.f(open) | composer.h(record);
        Object onClick = composer.L();
        if (clickChanged || onClick == P.l_2.a) {
            onClick = (K4.a_2) () -> open.a(record);
            composer.g0(onClick);
        }
        composer.p(false);
        CatalogScreensKt.recordCard(record, null, (K4.c_2) onFocused, (K4.a_2) onClick, composer, 0, 2);
        return x4.y_2.a;
    }
}
