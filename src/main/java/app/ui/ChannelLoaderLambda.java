/*
 * Routes a callback to one of six unrelated jobs chosen by caseId: deciding what a
 * continue-watching card can resume, opening a byte range of media, launching a refresh job when a
 * position changes, and filling three lazy lists. The six Object fields hold different things in
 * each case. Each constructor fixes caseId together with what every field holds, so a field may
 * only be cast the way its case's constructor stored it. The seven-argument constructor serves
 * cases 0 and 1 and assigns its parameters to differently named fields. That is why the casts in
 * those cases do not match the field names.
 */
package app.ui;

import co.privinor.iptv.App;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.iptv.ContinueCard;
import app.iptv.ContinueItem;
import app.iptv.Title;
import app.iptv.LocalTitleItem;
import app.iptv.Observed;
import app.iptv.ObservedPolicy;
import app.iptv.Profile;
import app.iptv.ProgressEntry;
import app.iptv.QueueItem;
import app.iptv.Repository;

import app.ui2.AccountScreenSlots;
import app.ui2.ButtonLabelContent;
import app.ui2.CatalogOptionItems;
import app.ui2.ChannelSectionComposable;
import app.ui2.ItemKeySelector;
import app.ui2.LambdaSwitchAdapter;
import app.ui2.ListItems;
import app.ui2.PlaybackComposables;
import app.ui2.PlanItemContent;
import app.ui2.PreferenceKeys;
import app.ui2.ProgramRow;
import app.ui2.RefreshAndRunJob;
import app.ui2.SectionContent2;

import p5.ComposeScreensKt;

import portal.CflRouteCandidate;
import portal.MediaSessionFactory;
import portal.ProviderCatalogRef;

public final class ChannelLoaderLambda implements K4.c_2 {
    public final Object selectedChannel;
    public final Object loadingState;
    public final Object channelList;
    public final Object pendingJob;
    public final Object appRef;
    public final Object errorState;
    public final int caseId;
    /**
     * Fixes caseId 4. Here channelList holds a b5.c_2 and pendingJob holds the Repository used by
     * the channel section item.
     */
    public ChannelLoaderLambda(P.Y_2 selectedChannel, P.Y_2 loadingState, b5.c_2 channelList, Repository pendingJob, App appRef, P.Y_2 errorState) {
        this.caseId = 4;
        this.selectedChannel = selectedChannel;
        this.loadingState = loadingState;
        this.channelList = channelList;
        this.pendingJob = pendingJob;
        this.appRef = appRef;
        this.errorState = errorState;
    }
    public ChannelLoaderLambda(List channelList, List loadingState, P.Y_2 selectedChannel, List errorState, App appRef, K4.c_2 pendingJob) {
        this.caseId = 3;
        this.channelList = channelList;
        this.loadingState = loadingState;
        this.selectedChannel = selectedChannel;
        this.errorState = errorState;
        this.appRef = appRef;
        this.pendingJob = pendingJob;
    }
    public ChannelLoaderLambda(b5.c_2 channelList, P.c0_2 selectedChannel, A.H_2 loadingState, List errorState, App appRef, g0.n_2 pendingJob) {
        this.caseId = 2;
        this.channelList = channelList;
        this.selectedChannel = selectedChannel;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.appRef = appRef;
        this.pendingJob = pendingJob;
    }
    /**
     * Parameters land in fields under other names: selectedChannel goes to appRef, loadingState to
     * channelList, channelList to selectedChannel, errorState to loadingState, pendingJob to
     * errorState, and appRef to pendingJob. Cases 0 and 1 cast according to this mapping, so
     * reordering these assignments changes what they read.
     */
    public ChannelLoaderLambda(Object selectedChannel, Object loadingState, Object channelList, Object errorState, Object pendingJob, Object appRef, int caseId) {
        this.caseId = caseId;
        this.appRef = selectedChannel;
        this.channelList = loadingState;
        this.selectedChannel = channelList;
        this.loadingState = errorState;
        this.errorState = pendingJob;
        this.pendingJob = appRef;
    }
    public ChannelLoaderLambda(P.Y_2 selectedChannel, App appRef, P.Y_2 loadingState, P.Y_2 errorState, P.Y_2 pendingJob, P.Y_2 channelList) {
        this.caseId = 5;
        this.selectedChannel = selectedChannel;
        this.appRef = appRef;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.pendingJob = pendingJob;
        this.channelList = channelList;
    }

    @Override
    public final Object a(Object value) {
        switch (caseId) {
            case 0: {
                ContinueCard card = (ContinueCard) value;
                L4.k_2.e(card, "card");
                App app = (App) appRef;
                // Returns without doing anything when accountState holds no profile or the profile
                // has no id.
                Profile profile = (Profile) app.accountState.getValue();
                if (profile == null) return x4.y_2.a;
                String profileId = profile.id;
                if (profileId == null) return x4.y_2.a;
                Profile activeProfile = (Profile) ((P.Y_2) selectedChannel).getValue();
                // The card is handled only when the account profile id equals the id of the
                // profile held in selectedChannel. A null held profile compares against null and
                // never matches, because profileId is non-null here.
                if (profileId.equals(activeProfile != null ? activeProfile.id : null)) {
                    ProgressEntry row = card.entry;
                    QueueItem item = card.playItem;
                    String itemId = item.id;
                    String type = item.type;
                    String providerParentId = card.providerParentId;
                    ContinueItem played;
                    // A resume target is derived only when the progress row names the same item id
                    // and type as the play item. Otherwise played stays null, and the item is
                    // still handed on below, only without a ProfileState.
                    if (L4.k_2.a(row.id, itemId) && L4.k_2.a(row.kind, type)) {
                        ProviderCatalogRef ref = item.providerRef;
                        if (L4.k_2.a(type, "episode")) {
                            String seriesId = item.parentId;
                            // An episode with no parent, or whose parent id equals its own id, has
                            // no series to resume under.
                            if (seriesId == null || seriesId.equals(itemId)) {
                                played = null;
                            } else if (ref != null) {
                                // Only ids observed from provider metadata can be resumed through the provider
                                String observedSeriesId = (seriesId.equals(providerParentId) && L4.k_2.a(ref.itemId, itemId)
                                        && T4.y_2.w0(itemId, "magis_observed_metadata:", false)
                                        && T4.y_2.w0(seriesId, "magis_observed_metadata:", false))
                                        ? seriesId : null;
                                // Observed wraps the series id, not the episode id, so a matching
                                // episode resumes through its series.
                                played = (observedSeriesId != null) ? new Observed(observedSeriesId) : null;
                            } else if (card.parentTitle != null) {
                                Title parentTitle = card.parentTitle;
                                // With no provider ref, the card's parent title is used only when
                                // its id equals the series id and its type is series.
                                Title matched = L4.k_2.a(parentTitle.id, seriesId) && L4.k_2.a(parentTitle.type, "series") ? parentTitle : null;
                                played = (matched != null) ? new LocalTitleItem(matched) : null;
                            } else {
                                played = null;
                            }
                        } else if (L4.k_2.a(type, "movie")) {
                            if (ref != null) {
                                // Movies apply the same provider rule to the item's own id, with
                                // no parent involved.
                                String observedMovieId = (L4.k_2.a(ref.itemId, itemId)
                                        && T4.y_2.w0(itemId, "magis_observed_metadata:", false))
                                        ? itemId : null;
                                played = (observedMovieId != null) ? new Observed(observedMovieId) : null;
                            } else if (card.detailTitle != null) {
                                Title detailTitle = card.detailTitle;
                                Title matched = L4.k_2.a(detailTitle.id, itemId) && L4.k_2.a(detailTitle.type, "movie") ? detailTitle : null;
                                played = (matched != null) ? new LocalTitleItem(matched) : null;
                            } else {
                                played = null;
                            }
                        } else {
                            played = null;
                        }
                    } else {
                        played = null;
                    }
                    ProfileState p = null;
                    if (played != null) {
                        // hideExplicit is true exactly when the item type is episode. No setting
                        // is consulted.
                        boolean hideExplicit = L4.k_2.a(type, "episode");
                        String sessionKey = app.getSessionKey();
                        boolean profileFlag = app.isProfileFlagSet();
                        Set playedKeys = app.getProfileKeys();
                        p = new ProfileState(played, hideExplicit, profileId, sessionKey, new ObservedPolicy(playedKeys, profileFlag));
                    }

                    // The single-item list is always passed to channelList's h with 0, whether or
                    // not a resume target was found.
                    List items = p5.a_2.C(item);

                    ((K4.e_2) channelList).h(items, 0);
                    // The ProfileState, which may be null, is written only when the loading flag
                    // reads true or an error value is present. Otherwise pendingJob keeps its
                    // previous value.
                    if (y4.z_2.f((P.Y_2) loadingState) || ((P.Y_2) errorState).getValue() != null) {
                        ((P.Y_2) pendingJob).setValue(p);
                    }
                }
                return x4.y_2.a;
            }
            case 1: {
                String byteRange = (String) value;
                L4.k_2.e(byteRange, "byteRange");
                String ext = (String) appRef;
                // Prefixes the extension, so an ext of ts gives _media.ts.
                String format2 = "_media.".concat(ext);
                CflRouteCandidate route = (CflRouteCandidate) selectedChannel;
                String url = (String) loadingState;
                Map headers = (Map) pendingJob;
                // Every argument except byteRange comes from fields captured at construction.
                // Repeated calls therefore differ only in the range requested.
                return MediaSessionFactory.openRange((MediaSessionFactory) channelList, route, url, (String) errorState, headers, format2, byteRange);
            }
            case 2: {
                Integer position = (Integer) value;
                ((P.c0_2) selectedChannel).l(position.intValue());
                App app = (App) appRef;
                g0.n_2 onRefresh = (g0.n_2) pendingJob;
                A.H_2 state = (A.H_2) loadingState;
                List error = (List) errorState;
                RefreshAndRunJob job = new RefreshAndRunJob(state, error, app, onRefresh, null);
                // Launches RefreshAndRunJob on the b5.c_2 held in channelList. The value W4.x.r
                // returns is not kept.
                W4.x.r((b5.c_2) channelList, null, null, job, 3);
                return x4.y_2.a;
            }
            case 3: {
                A.i scope = (A.i) value;
                L4.k_2.e(scope, "$this$LazyColumn");
                List channels = (List) channelList;
                // When the first list is empty, one error item is added in place of its rows, so
                // this section is never blank.
                if (channels.isEmpty()) {
                    A.w_2.f(scope, null, PlaybackComposables.errorContent, 3);
                }
                int count = channels.size();
                scope.o0(count, null, new ListItems(2, channels), new X.b_2(new ProgramRow(channels, (P.Y_2) selectedChannel, 0), true, -632812321));
                List channelList2 = (List) loadingState;

                // The second list gets its header only when it has entries, which is the opposite
                // test from the first list.
                if (!channelList2.isEmpty()) {
                    A.w_2.f(scope, null, PlaybackComposables.emptyContent, 3);
                }
                int count2 = channelList2.size();
                scope.o0(count2, null, new ListItems(3, channelList2), new X.b_2(new CatalogOptionItems(channelList2, (List) errorState, (App) appRef, (K4.c_2) pendingJob, (P.Y_2) selectedChannel, 0), true, -632812321));
                return x4.y_2.a;
            }
            case 4: {
                A.i scope = (A.i) value;
                L4.k_2.e(scope, "$this$LazyColumn");
                A.w_2.f(scope, null, PreferenceKeys.primaryKey, 3);
                P.Y_2 savedField3 = (P.Y_2) selectedChannel;
                A.w_2.f(scope, null, new X.b_2(new SectionContent2(savedField3, 7), true, -958622587), 3);
                // The cache item appears only while savedField3 reads true, and the button label
                // only when savedField2 holds a non-null string. All other items are always added,
                // in a fixed order.
                if (y4.z_2.f(savedField3)) {
                    A.w_2.f(scope, null, PreferenceKeys.cacheKey, 3);
                }
                P.Y_2 savedField2 = (P.Y_2) loadingState;
                String str = (String) savedField2.getValue();
                if (str != null) {
                    A.w_2.f(scope, null, new X.b_2(new ButtonLabelContent(str, 3), true, -779400900), 3);
                }
                A.w_2.f(scope, null, new X.b_2(new ChannelSectionComposable((b5.c_2) channelList, (Repository) pendingJob, savedField3, savedField2, 0), true, 1394166244), 3);
                A.w_2.f(scope, null, PreferenceKeys.retryKey, 3);
                A.w_2.f(scope, null, new X.b_2(new PlanItemContent((App) appRef, savedField3, savedField2, 1), true, 1804776610), 3);
                P.Y_2 savedField1 = (P.Y_2) errorState;
                // These two AccountScreenSlots items share the same two states and differ only in
                // their variant numbers, 2 and 3.
                A.w_2.f(scope, null, new X.b_2(new AccountScreenSlots(savedField1, savedField3, 2), true, -137401855), 3);
                A.w_2.f(scope, null, new X.b_2(new AccountScreenSlots(savedField1, savedField3, 3), true, -2079580320), 3);
                return x4.y_2.a;
            }
            default: {
                A.i scope = (A.i) value;
                L4.k_2.e(scope, "$this$LazyRow");
                P.U0_2 savedField = (P.Y_2) selectedChannel;
                List list2 = (List) savedField.getValue();
                // Unlike the rows in case 3, these rows get a key provider built from
                // ItemKeySelector variant 9. The item count is the size of the list as read here.
                ItemKeySelector keySelector = new ItemKeySelector(9);
                int count3 = list2.size();
                scope.o0(count3, new LambdaSwitchAdapter(keySelector, 8, list2), new ListItems(15, list2), new X.b_2(new CatalogOptionItems(list2, (App) appRef, (P.Y_2) loadingState, (P.Y_2) errorState, (P.Y_2) pendingJob), true, -632812321));
                // The list is read again for the size test. With fewer than six entries an extra
                // SectionContent2 item follows the rows, so five entries give six items, while six
                // entries give six rows and no extra item.
                if (((List) savedField.getValue()).size() < 6) {
                    P.Y_2 channelState = (P.Y_2) channelList;
                    A.w_2.f(scope, null, new X.b_2(new SectionContent2(channelState, 17), true, 1370574689), 3);
                }
                return x4.y_2.a;
            }
        }
    }
}
