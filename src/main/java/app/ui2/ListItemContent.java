/*
 * Renders the row at one index of a list for one of four item types chosen by kind: episodes (0),
 * channels (1), sections (2) and source details (3 or any other value). The three constructors
 * fill the same four Object fields with different types, and each branch casts them back, so the
 * constructor used must match the kind. The third constructor sets kind 1, the second sets kind 3,
 * and the first takes kind directly for 0 and 2. Each branch fills its change flags, reads
 * items.get(index) and keeps its click action through composer.L() and g0.
 */
package app.ui2;

import co.privinor.iptv.App;

import java.util.List;
import java.util.Map;

import app.iptv.CatalogSection;
import app.iptv.EpisodeItem;
import app.iptv.ObservedRecord;
import app.iptv.ProgressEntry;
import portal.CatalogNode;

public final class ListItemContent extends L4.l_2 implements K4.g {
    /**
     * Indexed by the index argument of j; an index outside the list makes get throw
     * IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * Kinds 0 and 3 read this as a P.Y_2 holding a Map keyed by item id. Kind 2 passes it as a
     * P.Y_2 to SourceActions, and kind 1 uses it as a K4.c_2 callback.
     */
    public final Object stateOrCallback;
    /**
     * Holds a second List for kinds 0 to 2 and an App for kind 3.
     */
    public final Object listOrApp;
    /**
     * Holds a K4.e_2 handler for kinds 0 and 1, a FilterState that may be null for kind 2, and a
     * P.Y_2 with a second id-keyed Map for kind 3.
     */
    public final Object handlerOrState;
    // Selects which list's item body this instance renders.
    public final int kind;

    /**
     * The value argument lands in handlerOrState and state lands in stateOrCallback. So for kind
     * 0, value must be a K4.e_2, and for kind 2 a FilterState or null.
     */
    public ListItemContent(List list, Object value, List otherList, P.Y_2 state, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.handlerOrState = value;
        this.listOrApp = otherList;
        this.stateOrCallback = state;
    }

    public ListItemContent(List list, App app, P.Y_2 state, P.Y_2 otherState) {
        super(4);
        this.kind = 3;
        this.items = list;
        this.listOrApp = app;
        this.stateOrCallback = state;
        this.handlerOrState = otherState;
    }

    public ListItemContent(List list, K4.c_2 callback, List otherList, K4.e_2 handler) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.stateOrCallback = callback;
        this.listOrApp = otherList;
        this.handlerOrState = handler;
    }

    @Override
    public final Object j(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                A.c_2 itemScope = (A.c_2) scope;
                int index = ((Number) indexArg).intValue();
                P.p_2 composer = (P.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                // Each bit group is filled only when the caller left it empty: 4 or 2 from f on
                // the scope, then 32 or 16 from d on the index.
                if ((flags & 6) == 0) {
                    flags |= composer.f(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // Skip only when no input changed and the composer allows skipping.
                if ((flags & 147) != 146 || !composer.B()) {
                    // Masking with 147 keeps bits 1, 2, 16 and 128, so rendering is skipped only
                    // when 2, 16 and 128 are all set and 1 is clear. Example: changedArg 128 with
                    // f and d both false gives 128|2|16 = 146, which may skip. If f is true, 4
                    // replaces 2, giving 148 & 147 = 144, and the row renders.
                    EpisodeItem item = (EpisodeItem) this.items.get(index);
                    composer.W(-1101008892);
                    // Map.get gives null when the map has no entry for item.id, and that null is
                    // passed on to OrderDetailsLambda.
                    ProgressEntry episodeProgress = (ProgressEntry) ((Map) ((P.Y_2) this.stateOrCallback).getValue()).get(item.id);
                    composer.W(-1143894057);
                    K4.e_2 handler = (K4.e_2) this.handlerOrState;
                    // The non-short-circuit | makes all three comparison calls run even after one
                    // reports a change. The action is rebuilt when any of them does, or when
                    // nothing is stored yet.
                    boolean changed = composer.f(handler) | composer.h((List) this.listOrApp) | composer.f(item);
                    Object remembered = composer.L();
                    if (changed || remembered == P.l_2.a) {
                        remembered = new SourceActions(handler, (List) this.listOrApp, item, 0);
                        composer.g0(remembered);
                    }
                    K4.a_2 onClick = (K4.a_2) remembered;
                    composer.p(false);
                    M.t1_2.c(onClick, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0f), 24, 4), false, null, null, null, null, null, X.g.b(1885870456, new OrderDetailsLambda(episodeProgress, 1, item), composer), composer, 100663344, 252);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return x4.y_2.a;
            case 1:
                A.c_2 itemScope2 = (A.c_2) scope;
                int index2 = ((Number) indexArg).intValue();
                P.p_2 composer2 = (P.p_2) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                if ((flags2 & 6) == 0) {
                    flags2 |= composer2.f(itemScope2) ? 4 : 2;
                }
                if ((flags2 & 48) == 0) {
                    flags2 |= composer2.d(index2) ? 32 : 16;
                }
                if ((flags2 & 147) != 146 || !composer2.B()) {
                    ObservedRecord item2 = (ObservedRecord) this.items.get(index2);
                    composer2.W(1020735261);
                    composer2.W(-1906736110);
                    K4.c_2 callback = (K4.c_2) this.stateOrCallback;
                    // The ItemCallbackAction with tag 2 is rebuilt when f on the callback or h on
                    // the channel reports a change.
                    boolean changed2 = composer2.f(callback) | composer2.h(item2);
                    Object remembered2 = composer2.L();
                    if (changed2 || remembered2 == P.l_2.a) {
                        remembered2 = new ItemCallbackAction(callback, item2, 2);
                        composer2.g0(remembered2);
                    }
                    K4.a_2 onClick2 = (K4.a_2) remembered2;
                    composer2.p(false);
                    M.t1_2.c(onClick2, androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0f), false, null, null, null, null, null, X.g.b(-589295365, new ChannelSectionComposable(item2, (List) this.listOrApp, (K4.e_2) this.handlerOrState, callback, 4), composer2), composer2, 100663344, 252);
                    composer2.p(false);
                } else {
                    composer2.Q();
                }
                return x4.y_2.a;
            case 2:
                A.c_2 itemScope3 = (A.c_2) scope;
                int index3 = ((Number) indexArg).intValue();
                P.p_2 composer3 = (P.p_2) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                if ((flags3 & 6) == 0) {
                    flags3 |= composer3.f(itemScope3) ? 4 : 2;
                }
                if ((flags3 & 48) == 0) {
                    flags3 |= composer3.d(index3) ? 32 : 16;
                }
                if ((flags3 & 147) != 146 || !composer3.B()) {
                    CatalogSection item3 = (CatalogSection) this.items.get(index3);
                    composer3.W(1473487361);
                    CatalogNode filterState = (CatalogNode) this.handlerOrState;
                    // With no FilterState, the selection passed to Section.matches is null, so in
                    // that case the selected flag depends only on how matches treats null.
                    boolean selected = item3.matches(filterState != null ? filterState.getName() : null);
                    composer3.W(-229560839);
                    // The stored SourceActions is rebuilt when the list, the section or the
                    // state is reported changed.
                    boolean listChanged = composer3.h((List) this.listOrApp) | composer3.f(item3);
                    P.Y_2 state = (P.Y_2) this.stateOrCallback;
                    boolean changed3 = listChanged | composer3.f(state);
                    Object remembered3 = composer3.L();
                    if (changed3 || remembered3 == P.l_2.a) {
                        remembered3 = new SourceActions((List) this.listOrApp, item3, state);
                        composer3.g0(remembered3);
                    }
                    K4.a_2 onClick3 = (K4.a_2) remembered3;
                    composer3.p(false);
                    M.d0_2.c(selected, onClick3, X.g.b(1107205161, new SectionContent(8, item3), composer3), null, false, null, null, F.e_2.a(100), null, null, null, null, composer3, 384, 0, 3960);
                    composer3.p(false);
                } else {
                    composer3.Q();
                }
                return x4.y_2.a;
            default:
                A.c_2 itemScope4 = (A.c_2) scope;
                int index4 = ((Number) indexArg).intValue();
                P.p_2 composer4 = (P.p_2) composerArg;
                int flags4 = ((Number) changedArg).intValue();
                if ((flags4 & 6) == 0) {
                    flags4 |= composer4.f(itemScope4) ? 4 : 2;
                }
                if ((flags4 & 48) == 0) {
                    flags4 |= composer4.d(index4) ? 32 : 16;
                }
                if ((flags4 & 147) == 146 && composer4.B()) {
                    composer4.Q();
                } else {
                    // Both lookups give null when their map has no entry for detail.id. Both
                    // strings go straight to SearchUiKt.ProviderDetailScreen with the App from
                    // listOrApp.
                    app.iptv.Source2 detail = (app.iptv.Source2) this.items.get(index4);
                    composer4.W(-871977924);
                    String str = (String) ((Map) ((P.Y_2) this.stateOrCallback).getValue()).get(detail.id);
                    String str2 = (String) ((Map) ((P.Y_2) this.handlerOrState).getValue()).get(detail.id);
                    SearchUiKt.ProviderDetailScreen((App) this.listOrApp, detail, str, str2, (runtime.Composer) composer4, 0);
                    composer4.p(false);
                }
                return x4.y_2.a;
        }
    }
}
