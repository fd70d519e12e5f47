/*
 * Supplies the per-index body of a list. f receives an item scope, an index, a composer and a
 * flags int, reads items at that index and emits a row whose form depends on kind. Kind 0 pairs an
 * EntryRef with the WatchEntry fetched from the app's local database. Kind 1 draws a Title as a
 * SourceButton, kind 2 a clickable ObservedRecord row, kind 3 a selectable ChannelRow and any
 * other kind a Source details section. The three Object fields carry per-kind data that f casts to
 * concrete types, so each constructor's arguments must match the casts of the kind it is given.
 */
package app.player;

import co.privinor.iptv.App;
import app.iptv2.DeviceProfile;
import app.iptv2.EntryRef;
import app.iptv2.WatchEntry;
import app.iptv2.Title;
import app.iptv2.TitleCompanion;
import app.iptv2.ObservedRecord;
import app.iptv2.ChannelRow;
import app.iptv2.Source;
import app.portal2.ChannelEntry;
import app.playback.PlaybackUtilsKt;
import app.ui2.SearchUiKt;

import java.util.List;
import java.util.Map;

public final class ItemListContent extends H3.l_2 implements G3.g {
    public final int kind;
    public final List items;
    /**
     * first, second and third are untyped slots whose meaning comes only from the casts in f for
     * the current kind; for example, kind 1 reads first as a DeviceProfile, second as an M.c0_2
     * and third as a G3.c_2.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores obj in third and obj2, obj3 in first and second. For kind 0, f needs first to be a
     * List, second a G3.e_2 and third an App; for the default kind it needs two M.c0_2 maps in
     * first and second and an App in third.
     */
    public ItemListContent(List list, Object obj, Object obj2, Object obj3, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Fixes kind 1: first is the DeviceProfile that sets the button size, second is the state
     * handed to TextStateSetter, and third is the callback that ReaderTask gives the row's Title
     * to.
     */
    public ItemListContent(List list, DeviceProfile deviceProfile, M.c0_2 state, G3.c_2 callback) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.first = deviceProfile;
        this.second = state;
        this.third = callback;
    }

    /**
     * Puts list2 in first, obj in second and obj2 in third. Kind 2 reads these as a List, a G3.e_2
     * and a G3.c_2; kind 3 reads them as a List, a ChannelEntry or null, and an M.c0_2.
     */
    public ItemListContent(List list, Object obj, List list2, Object obj2, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.second = obj;
        this.first = list2;
        this.third = obj2;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                x.c_2 itemScope = (x.c_2) obj;
                int index = ((Number) obj2).intValue();
                M.p_2 composer = (M.p_2) obj3;
                int flags = ((Number) obj4).intValue();
                // Unless the caller already set them, bits 1–2 record composer.f(itemScope)'s
                // answer as 4 for true or 2 for false. Bits 4–5 do the same for the index with 32
                // and 16.
                if ((flags & 6) == 0) {
                    flags |= composer.f(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // The mask 147 keeps bit 0, bits 2 and 16 and bit 128. The row is skipped through
                // composer.Q() only when the result is exactly 146 and composer.B() is true.
                // Example: incoming flags 0 with both checks false give 18, and 18 & 147 = 18, so
                // the row is built.
                if ((flags & 147) != 146 || !composer.B()) {
                    EntryRef entryRef = (EntryRef) this.items.get(index);
                    composer.W(-1102193340);
                    String str = entryRef.id;
                    composer.W(-1143933650);
                    // The database is read again only when composer.f(str) returns true or
                    // composer.L() returned the M.l_2.a marker; otherwise the object L() returned
                    // is used as the WatchEntry.
                    boolean idChanged = composer.f(str);
                    Object remembered = composer.L();
                    M.W_2 empty = M.l_2.a;
                    if (idChanged || remembered == empty) {
                        remembered = ((App) this.third).getLocalDatabase().getEntry(entryRef.id);
                        composer.g0(remembered);
                    }
                    WatchEntry watchEntry = (WatchEntry) remembered;
                    composer.p(false);
                    composer.W(-1143931273);
                    G3.e_2 function2 = (G3.e_2) this.second;
                    boolean changed = composer.f(function2);
                    List entries = (List) this.first;
                    // Bitwise | rather than || makes all three checks run on every pass; a
                    // short-circuit would skip the later calls once an earlier one returned true.
                    boolean anyChanged = changed | composer.h(entries) | composer.f(entryRef);
                    Object remembered2 = composer.L();
                    if (anyChanged || remembered2 == empty) {
                        // ActionRunner kind 0 gets the callback, the whole entry list and this
                        // row's EntryRef, and becomes the first argument of J.v1_2.c.
                        remembered2 = new ActionRunner(function2, entries, entryRef, 0);
                        composer.g0(remembered2);
                    }
                    G3.a_2 onClick = (G3.a_2) remembered2;
                    composer.p(false);
                    // The row content is a CatalogContentLambda built from the looked-up
                    // WatchEntry and the same EntryRef.
                    J.v1_2.c(onClick, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0f), 24, 4), false, null, null, null, null, null, U.f_2.b(1885870456, new CatalogContentLambda(watchEntry, 1, entryRef), composer), composer, 100663344, 252);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return t3.y_2.a;
            case 1:
                x.c_2 itemScope2 = (x.c_2) obj;
                int index2 = ((Number) obj2).intValue();
                M.p_2 composer2 = (M.p_2) obj3;
                int flags2 = ((Number) obj4).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.f(itemScope2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.d(index2) ? 32 : 16;
                }
                if ((flags2 & 147) != 146 || !composer2.B()) {
                    Title title = (Title) this.items.get(index2);
                    composer2.W(-606107723);
                    // Size passed to SourceButton: 146 when the profile's tvDevice is true,
                    // otherwise 128.
                    float f = ((DeviceProfile) this.first).tvDevice ? 146 : 128;
                    composer2.W(118997771);
                    M.c0_2 state = (M.c0_2) this.second;
                    boolean stateChanged = composer2.f(state);
                    Object remembered3 = composer2.L();
                    M.W_2 empty2 = M.l_2.a;
                    if (stateChanged || remembered3 == empty2) {
                        // The TextStateSetter with kind 2 is rebuilt only when composer.f(state)
                        // returns true or nothing is stored yet.
                        remembered3 = new TextStateSetter(state, 2);
                        composer2.g0(remembered3);
                    }
                    G3.c_2 stateCallback = (G3.c_2) remembered3;
                    composer2.p(false);
                    composer2.W(118998570);
                    G3.c_2 callback = (G3.c_2) this.third;
                    boolean changed2 = composer2.f(callback) | composer2.h(title);
                    Object remembered4 = composer2.L();
                    if (changed2 || remembered4 == empty2) {
                        // ReaderTask kind 1 passes this row's Title to the callback when it runs.
                        remembered4 = new ReaderTask(callback, 1, title);
                        composer2.g0(remembered4);
                    }
                    G3.a_2 runner = (G3.a_2) remembered4;
                    composer2.p(false);
                    TitleCompanion companion = Title.Companion;
                    PlaybackUtilsKt.SourceButton(title, 0.0f, f, stateCallback, runner, composer2, 8, 2);
                    composer2.p(false);
                } else {
                    composer2.Q();
                }
                return t3.y_2.a;
            case 2:
                x.c_2 itemScope3 = (x.c_2) obj;
                int index3 = ((Number) obj2).intValue();
                M.p_2 composer3 = (M.p_2) obj3;
                int flags3 = ((Number) obj4).intValue();
                if ((flags3 & 6) == 0) {
                    flags3 |= composer3.f(itemScope3) ? 4 : 2;
                }
                if ((flags3 & 48) == 0) {
                    flags3 |= composer3.d(index3) ? 32 : 16;
                }
                if ((flags3 & 147) != 146 || !composer3.B()) {
                    ObservedRecord record = (ObservedRecord) this.items.get(index3);
                    composer3.W(1016675005);
                    composer3.W(-1906867086);
                    G3.c_2 stateSetter = (G3.c_2) this.third;
                    boolean changed3 = composer3.f(stateSetter) | composer3.h(record);
                    Object remembered5 = composer3.L();
                    if (changed3 || remembered5 == M.l_2.a) {
                        // ChannelIdCallback with kind 6 ties this record to stateSetter and serves
                        // as the row's click action.
                        remembered5 = new ChannelIdCallback(stateSetter, record, 6);
                        composer3.g0(remembered5);
                    }
                    G3.a_2 runner2 = (G3.a_2) remembered5;
                    composer3.p(false);
                    // The row body receives the record, the list in first, the function in second
                    // and the same stateSetter through SourcesListContent kind 4.
                    J.v1_2.c(runner2, androidx.compose.foundation.layout.c_2.e(Y.n_2.a, 1.0f), false, null, null, null, null, null, U.f_2.b(-589295365, new SourcesListContent(record, (List) this.first, (G3.e_2) this.second, stateSetter, 4), composer3), composer3, 100663344, 252);
                    composer3.p(false);
                } else {
                    composer3.Q();
                }
                return t3.y_2.a;
            case 3:
                x.c_2 itemScope4 = (x.c_2) obj;
                int index4 = ((Number) obj2).intValue();
                M.p_2 composer4 = (M.p_2) obj3;
                int flags4 = ((Number) obj4).intValue();
                if ((flags4 & 6) == 0) {
                    flags4 |= composer4.f(itemScope4) ? 4 : 2;
                }
                if ((flags4 & 48) == 0) {
                    flags4 |= composer4.d(index4) ? 32 : 16;
                }
                if ((flags4 & 147) != 146 || !composer4.B()) {
                    ChannelRow channelRow = (ChannelRow) this.items.get(index4);
                    composer4.W(1472977473);
                    ChannelEntry channelEntry = (ChannelEntry) this.second;
                    // When no ChannelEntry is held, a null category is passed to
                    // ChannelRow.matches, and its answer decides whether this row is shown as
                    // selected.
                    boolean selected = ChannelRow.matches(channelRow, channelEntry != null ? channelEntry.category : null);
                    composer4.W(-229577287);
                    List rows = (List) this.first;
                    boolean changed4 = composer4.h(rows) | composer4.f(channelRow);
                    M.c0_2 selectionState = (M.c0_2) this.third;
                    boolean anyChanged2 = changed4 | composer4.f(selectionState);
                    Object remembered6 = composer4.L();
                    if (anyChanged2 || remembered6 == M.l_2.a) {
                        // This ActionRunner overload takes the full rows list, the clicked row and
                        // the selection state.
                        remembered6 = new ActionRunner(rows, channelRow, selectionState);
                        composer4.g0(remembered6);
                    }
                    G3.a_2 onClick2 = (G3.a_2) remembered6;
                    composer4.p(false);
                    J.f0_2.c(selected, onClick2, U.f_2.b(-835508619, new ContentRenderer(4, channelRow), composer4), null, false, null, null, C.e_2.a(100), null, null, null, null, composer4, 384, 0, 3960);
                    composer4.p(false);
                } else {
                    composer4.Q();
                }
                return t3.y_2.a;
            default:
                x.c_2 itemScope5 = (x.c_2) obj;
                int index5 = ((Number) obj2).intValue();
                M.p_2 composer5 = (M.p_2) obj3;
                int flags5 = ((Number) obj4).intValue();
                if ((flags5 & 6) == 0) {
                    flags5 |= composer5.f(itemScope5) ? 4 : 2;
                }
                if ((flags5 & 48) == 0) {
                    flags5 |= composer5.d(index5) ? 32 : 16;
                }
                if ((flags5 & 147) != 146 || !composer5.B()) {
                    Source source = (Source) this.items.get(index5);
                    composer5.W(-871104964);
                    // Looks up this source's id in the two maps held by first and second. Map.get
                    // gives null for an id with no entry, and both results are passed on
                    // unchanged.
                    String str2 = (String) ((Map) ((M.c0_2) this.first).getValue()).get(source.id);
                    String str3 = (String) ((Map) ((M.c0_2) this.second).getValue()).get(source.id);
                    SearchUiKt.SourceDetailsSection((App) this.third, source, str2, str3, composer5, 0);
                    composer5.p(false);
                } else {
                    composer5.Q();
                }
                return t3.y_2.a;
        }
    }
}
