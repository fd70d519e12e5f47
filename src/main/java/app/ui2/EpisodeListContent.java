/*
 * Fills a LazyColumn for an episode detail screen from values captured at construction. a first
 * adds a header entry, then a guide when there is more than one episode. For series only, it then
 * adds a navigation section, the related list and a bottom navigation bar. Each section is a
 * separate item or item range, so the order of the calls is the order in the list. (The record
 * detail list that shares this name stands in EpisodeListContent.2.java.)
 */
package app.ui2;

import app.iptv.FavoritesStore;
import app.iptv.ObservedPolicy;
import app.iptv.Title;
import app.iptv2.EpisodePage;
import co.privinor.iptv.App;
import java.util.List;
import app.iptv.ProgressEntry;
import app.player.SeriesDetailsItem;

public final class EpisodeListContent implements K4.c_2 {
    public final App app;
    public final K4.c_2 onPlay;
    public final List episodes;
    public final boolean isSeries;
    public final List seasons;
    public final List related;
    public final EpisodePage season;
    public final Title selectedSeason;
    public final ProgressEntry sortMode;
    public final boolean showBadge;
    public final List availableLanguages;
    public final K4.e_2 onSelectEpisode;
    public final List genres;
    public final Integer position;
    public final ObservedPolicy policy;
    public final P.Y_2 scrollState;
    public final Title filter;
    public final FavoritesStore mediaItem;
    public final P.Y_2 focusState;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final P.Y_2 playingState;
    public final P.Y_2 counterState;
    public final P.c0_2 nextState;
    public final g0.n_2 hub;
    public final P.Y_2 selectionState;

    public EpisodeListContent(List list, boolean z, List list2, List list3, EpisodePage mVar, Title title,
            ProgressEntry episodeSortMode, boolean z2, List list4, K4.e_2 binaryFunction2, List list5, Integer num,
            App app, ObservedPolicy observedPolicy, P.Y_2 mutableState, Title episodeSeasonInfo,
            FavoritesStore favoritesItem, P.Y_2 mutableState2, String str, String str2, String str3,
            P.Y_2 mutableState3, P.Y_2 mutableStateA, P.c0_2 mutableStateB, K4.c_2 function1, g0.n_2 n_2,
            P.Y_2 mutableState4) {
        this.episodes = list;
        this.isSeries = z;
        this.seasons = list2;
        this.related = list3;
        this.season = mVar;
        this.selectedSeason = title;
        this.sortMode = episodeSortMode;
        this.showBadge = z2;
        this.availableLanguages = list4;
        this.onSelectEpisode = binaryFunction2;
        this.genres = list5;
        this.position = num;
        this.app = app;
        this.policy = observedPolicy;
        this.scrollState = mutableState;
        this.filter = episodeSeasonInfo;
        this.mediaItem = favoritesItem;
        this.focusState = mutableState2;
        this.title = str;
        this.description = str2;
        this.imageUrl = str3;
        this.playingState = mutableState3;
        this.counterState = mutableStateA;
        this.nextState = mutableStateB;
        this.onPlay = function1;
        this.hub = n_2;
        this.selectionState = mutableState4;
    }

    /**
     * Only the header is unconditional, so a non-series title with a single episode gets just that
     * one item.
     */
    @Override
    public final Object a(Object lazyListScope) {
        A.i iVar = (A.i) lazyListScope;
        L4.k_2.e(iVar, "$this$LazyColumn");
        SeriesDetailsItem entry = new SeriesDetailsItem(selectedSeason, isSeries, episodes, sortMode, showBadge,
                availableLanguages, onSelectEpisode, genres, position, app, policy, scrollState, mediaItem, filter,
                title, description, focusState);
        A.w_2.f(iVar, null, new X.b_2(entry, true, -885236683), 3);

        // Example: two episodes give a guide built from the list, the position and playingState;
        // one or zero episodes skip it.
        if (episodes.size() > 1) {
            GuideData guideData = new GuideData(episodes, position, playingState, 2);

            A.w_2.f(iVar, null, new X.b_2(guideData, true, 290176442), 3);
        }

        // Needs both the series flag and at least one season. This item and the bottom one use
        // fixed string keys, while the header and guide pass null.
        if (isSeries && !seasons.isEmpty()) {
            DetailSectionLambda episodeHeader = new DetailSectionLambda(counterState, nextState, season, onPlay, app,
                    hub);

            A.w_2.f(iVar, "episode-navigation", new X.b_2(episodeHeader, true, -673759837), 2);
        }

        // The related items are added as one range of related.size() entries, keyed through
        // keyMapper and typed by PlaybackStatus. An empty list adds nothing, and the range is
        // added even when seasons is empty.
        if (isSeries) {
            ValueMapper keyMapper = new ValueMapper(16);
            List relatedItems = this.related;
            int size = relatedItems.size();
            i0.n_2 keyFactory = new i0.n_2(keyMapper, 3, relatedItems);
            PlaybackStatus contentType = new PlaybackStatus(1, relatedItems);
            ListItemContent itemContent = new ListItemContent(relatedItems, onSelectEpisode, availableLanguages,
                    selectionState, 0);
            iVar.o0(size, keyFactory, contentType, new X.b_2(itemContent, true, -632812321));
        }

        // Drawn only when the season has more than one page, e.g. pageCount 3 shows it and
        // pageCount 1 does not. season must be non-null whenever isSeries is true, or reading
        // pageCount throws.
        if (isSeries && season.pageCount > 1) {
            TextItemContent bottomNavigation = new TextItemContent(0, onPlay, season);
            A.w_2.f(iVar, "episode-navigation-bottom", new X.b_2(bottomNavigation, true, -1596927263), 2);
        }

        return x4.y_2.a;
    }
}
