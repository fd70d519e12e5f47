/*
 * Draws lazy-list rows for three item kinds. The five-argument constructor always sets kind 2; the
 * six-argument one takes kind. The Object fields change type by kind. Kind 0 reads items as
 * Integer positions into a List of QueueItem held in catalogs, app as App and onSelect as K4.c_2.
 * Kind 1 reads items as ChannelOption, catalogs as a String id, app as K4.e_2 and onSelect as
 * LiveSelection. Kind 2 reads items as Profile, app as App, and catalogs and onSelect as P.Y_2.
 * Each branch casts without checking, so callers must pass values that match the kind.
 */
package app.ui2;

import app.iptv.Channel;
import app.iptv.ChannelOption;
import app.iptv.GuideRepository;
import app.iptv.Profile;
import app.iptv.Prog;
import app.iptv.QueueItem;
import co.privinor.iptv.App;

import java.util.List;

public final class CatalogOptionItems extends L4.l_2 implements K4.g {
    public final int kind;
    public final Object app;
    public final Object catalogs;
    public final List items;
    /**
     * For kind 0 its value is read as a Number time. Kinds 1 and 2 only forward this holder into
     * the callback objects they build.
     */
    public final P.Y_2 nowMillis;
    public final Object onSelect;

    /**
     * Always builds kind 2, the profile rows.
     */
    public CatalogOptionItems(List list, App app, P.Y_2 nowMillis, P.Y_2 catalogs, P.Y_2 onSelect) {
        super(4);
        this.kind = 2;
        this.items = list;
        this.app = app;
        this.nowMillis = nowMillis;
        this.catalogs = catalogs;
        this.onSelect = onSelect;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                A.c_2 lazyItemScope = (A.c_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                P.p_2 composer = (P.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Same flag logic as in ProgramRow: unset scope bits become 4 or 2 and unset index
                // bits 32 or 16. A masked value of 146, with composer.B() true, skips the row.
                if ((changed & 6) == 0) {
                    changed |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.B()) {
                    composer.Q();
                } else {
                    // items holds positions, not QueueItem objects. For example, items [3, 0]
                    // makes row 0 show catalogs entry 3, so each position must be within the
                    // catalogs list.
                    int position = ((Number) this.items.get(index)).intValue();
                    composer.W(-1776976271);
                    QueueItem queueItem = (QueueItem) ((List) this.catalogs).get(position);
                    GuideRepository store = ((App) this.app).getEpgRepository();
                    String channelKey = queueItem.tvgId;
                    // The row's Prog is field l of what programsAt returns for the current time,
                    // channelKey and channelId.
                    Prog prog = (Prog) store.nowNext(((Number) this.nowMillis.getValue()).longValue(), channelKey, queueItem.title).l;
                    composer.W(1328154818);
                    K4.c_2 onSelectFn = (K4.c_2) this.onSelect;
                    // Keyed on position rather than index, so the callback follows the catalog
                    // entry, not the row slot.
                    boolean inputsChanged = composer.f(onSelectFn) | composer.d(position);
                    Object cached = composer.L();
                    if (inputsChanged || cached == P.l_2.a) {
                        // IndexCallbackAction captures the catalog position, so a click reports
                        // position 3 even when it is drawn in row 0.
                        cached = new IndexCallbackAction(position, 0, onSelectFn);
                        composer.g0(cached);
                    }
                    K4.a_2 onClick = (K4.a_2) cached;
                    composer.p(false);
                    // Draws the row at full width, with OrderDetailsLambda showing the queue item
                    // and its Prog.
                    M.t1_2.c(onClick, androidx.compose.foundation.layout.c_2.f(b0.n_2.a, 1.0f), false, null, null, null, null, null, X.g.b(815015585, new OrderDetailsLambda(queueItem, 2, prog), composer), composer, 100663344, 252);
                    composer.p(false);
                }
                return x4.y_2.a;
            case 1:
                A.c_2 lazyItemScope2 = (A.c_2) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                P.p_2 composer2 = (P.p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(lazyItemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.d(index2) ? 32 : 16;
                }
                if ((changed2 & 147) == 146 && composer2.B()) {
                    composer2.Q();
                } else {
                    ChannelOption channelOption = (ChannelOption) this.items.get(index2);
                    composer2.W(219953595);
                    String channelId = channelOption.channelId;
                    composer2.W(-1239831606);
                    // The option is passed to L4.k_2.e with the name "option" before its fields
                    // are read.
                    L4.k_2.e(channelOption, "option");
                    Channel channel = channelOption.channel;
                    String url;
                    if (channel != null) {
                        url = channel.url;
                    } else {
                        url = null;
                    }
                    // Options without a usable stream URL that come from a catalog get a section header.
                    boolean fromCatalogOnly = (url == null || T4.r_2.K0(url)) && channelOption.record != null;
                    b0.n_2 modifierCompanion = b0.n_2.a;
                    if (fromCatalogOnly) {
                        // A qualifying option gets the header only when its channelId matches the
                        // id string held in catalogs, so the header appears only above that
                        // option.
                        if (L4.k_2.a(channelId, (String) this.catalogs)) {
                            M.S1_2.b("Catálogo adicional", androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 12, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M.X1_2) composer2.k(M.Y1_2.a)).i, composer2, 54, 0, 65532);
                        }
                    }
                    // Called whether or not the header was drawn, so it always follows the
                    // W(-1239831606) above.
                    composer2.p(false);
                    composer2.W(-1239823475);
                    K4.e_2 onChoose = (K4.e_2) this.app;
                    boolean choiceChanged = composer2.f(onChoose) | composer2.h(channelOption);
                    LiveSelection selection = (LiveSelection) this.onSelect;
                    // All three checks run, because | does not stop early. A change in the
                    // callback, the option or the selection rebuilds the click action.
                    boolean allChanged = choiceChanged | composer2.h(selection);
                    Object cached2 = composer2.L();
                    if (allChanged || cached2 == P.l_2.a) {
                        // AccessCheckAction also receives nowMillis and 2; nowMillis is not one of
                        // the checked inputs.
                        cached2 = new AccessCheckAction(onChoose, channelOption, selection, this.nowMillis, 2);
                        composer2.g0(cached2);
                    }
                    K4.a_2 onClick2 = (K4.a_2) cached2;
                    composer2.p(false);
                    // The row body is built from ScreenContentLambda3 with 5 and the option, at
                    // full width.
                    M.t1_2.i(onClick2, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0f), false, null, null, null, null, null, X.g.b(155512996, new ScreenContentLambda3(5, channelOption), composer2), composer2, 100663344, 252);
                    composer2.p(false);
                }
                return x4.y_2.a;
            default:
                A.c_2 lazyItemScope3 = (A.c_2) scopeArg;
                int index3 = ((Number) indexArg).intValue();
                P.p_2 composer3 = (P.p_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.f(lazyItemScope3) ? 4 : 2;
                }
                if ((changed3 & 48) == 0) {
                    changed3 |= composer3.d(index3) ? 32 : 16;
                }
                if ((changed3 & 147) == 146 && composer3.B()) {
                    composer3.Q();
                } else {
                    Profile profile = (Profile) this.items.get(index3);
                    composer3.W(2083535148);
                    composer3.W(-71336710);
                    // Only the profile and app are checked. Swapping the three state holders alone
                    // keeps the earlier ActionTask.
                    boolean profileChanged = composer3.h(profile) | composer3.h((App) this.app);
                    App app = (App) this.app;
                    Object cached3 = composer3.L();
                    P.Y_2 selectedState = this.nowMillis;
                    if (profileChanged || cached3 == P.l_2.a) {
                        // ActionTask receives the profile, app and all three state holders,
                        // including catalogs and onSelect cast to P.Y_2.
                        cached3 = new ActionTask(profile, app, selectedState, (P.Y_2) this.catalogs, (P.Y_2) this.onSelect);
                        composer3.g0(cached3);
                    }
                    K4.a_2 onClick3 = (K4.a_2) cached3;
                    composer3.p(false);
                    // The profile row passes F.e_2.a(16) to M.t1_2.c. Its body, from
                    // OrderDetailsLambda with 14, gets the profile and the same selectedState
                    // holder.
                    M.t1_2.c(onClick3, null, false, F.e_2.a(16), null, null, null, null, X.g.b(-1397303836, new OrderDetailsLambda(profile, 14, selectedState), composer3), composer3, 100663296, 246);
                    composer3.p(false);
                }
                return x4.y_2.a;
        }
    }

    /**
     * Argument order (list, catalogs, app, onSelect, nowMillis, kind) differs from the
     * five-argument constructor, so calls need care to match each Object to its kind.
     */
    public CatalogOptionItems(List list, Object catalogs, Object app, Object onSelect, P.Y_2 nowMillis, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.catalogs = catalogs;
        this.app = app;
        this.onSelect = onSelect;
        this.nowMillis = nowMillis;
    }
}
