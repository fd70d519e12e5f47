/*
 * Fills a lazy column for a series details screen from the result held in selectedSeasonState. An
 * item built from onBack always comes first. It is followed by a loading item, an error item, a
 * missing item or the full content. Full content is the series header, then top episode navigation
 * when episodes is non-empty, then one row per element of seasons. After those come bottom
 * navigation when pagination has more than one page, and a related section with its own header
 * when related is non-empty. Keys and content types for the repeated rows come from IndexedKey and
 * ItemContentType over the same lists that set their counts.
 */
package app.player;

import app.iptv2.EpisodePage;
import app.iptv2.FavoritesStore;
import app.iptv2.ObservedPolicy;
import app.iptv2.ObservedRecord;
import app.iptv2.Title;
import app.ui.DetailsController;
import app.ui.SectionStyle;
import co.privinor.iptv.App;

import java.util.List;

import x.h_2;

public final class SeriesLazyListBuilder implements G3.c_2 {
    public final ObservedRecord season;
    public final List episodes;
    public final List seasons;
    public final EpisodePage pagination;
    public final List related;
    public final G3.a_2 onBack;
    public final M.c0_2 selectedSeasonState;
    public final M.g0_2 scrollState;
    public final G3.e_2 onEpisodeSelected;
    public final Title selectedItem;
    public final String title;
    public final App app;
    public final ObservedPolicy profile;
    public final M.c0_2 expandedState;
    public final FavoritesStore libraryData;
    public final boolean showHeader;
    public final DetailsController searchState;
    public final SectionStyle seriesState;
    public final G3.c_2 onRetry;
    public final M.c0_2 pageState;
    public final M.c0_2 loadingState;
    public final M.c0_2 errorState;
    public final M.g0_2 listState;
    public final G3.c_2 onSeasonChange;
    public final d0.o_2 theme;
    public final List favorites;
    public final boolean showEmpty;

    public SeriesLazyListBuilder(
            ObservedRecord season,
            List episodes,
            List seasons,
            EpisodePage pagination,
            List related,
            G3.a_2 onBack,
            M.c0_2 selectedSeasonState,
            M.g0_2 scrollState,
            G3.e_2 onEpisodeSelected,
            Title selectedItem,
            String title,
            App app,
            ObservedPolicy profile,
            M.c0_2 expandedState,
            FavoritesStore libraryData,
            boolean showHeader,
            DetailsController searchState,
            SectionStyle seriesState,
            G3.c_2 onRetry,
            M.c0_2 pageState,
            M.c0_2 loadingState,
            M.c0_2 errorState,
            M.g0_2 listState,
            G3.c_2 onSeasonChange,
            d0.o_2 theme,
            List favorites,
            boolean showEmpty) {
        this.season = season;
        this.episodes = episodes;
        this.seasons = seasons;
        this.pagination = pagination;
        this.related = related;
        this.onBack = onBack;
        this.selectedSeasonState = selectedSeasonState;
        this.scrollState = scrollState;
        this.onEpisodeSelected = onEpisodeSelected;
        this.selectedItem = selectedItem;
        this.title = title;
        this.app = app;
        this.profile = profile;
        this.expandedState = expandedState;
        this.libraryData = libraryData;
        this.showHeader = showHeader;
        this.searchState = searchState;
        this.seriesState = seriesState;
        this.onRetry = onRetry;
        this.pageState = pageState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.listState = listState;
        this.onSeasonChange = onSeasonChange;
        this.theme = theme;
        this.favorites = favorites;
        this.showEmpty = showEmpty;
    }

    @Override
    public final Object b(Object scope) {
        h_2 lazyColumn = (h_2) scope;
        G3.a_2 onBack = this.onBack;
        LazyHeader lazyHeader = new LazyHeader(onBack, 3);
        w.v_2.a(lazyColumn, null, new U.a_2(1034516498, lazyHeader, true), 3);
        M.Z0_2 resultState = this.selectedSeasonState;
        // No result yet: still loading
        if ((t3.l_2) resultState.getValue() == null) {
            w.v_2.a(lazyColumn, null, StaticItems.loading, 3);
        } else {
            t3.l_2 result = (t3.l_2) resultState.getValue();
            H3.k_2.b(result);
            // A result counts as failed when its k value is a t3.k_2 instance; the error item then
            // receives scrollState.
            boolean failed = result.k instanceof t3.k_2;
            M.g0_2 scrollState = this.scrollState;
            if (failed) {
                StateItem errorItem = new StateItem(2, scrollState);
                w.v_2.a(lazyColumn, null, new U.a_2(795255185, errorItem, true), 3);
            } else {
                ObservedRecord season = this.season;
                // A successful result without a season record shows the missing item, and no
                // header, episodes or related titles.
                if (season == null) {
                    w.v_2.a(lazyColumn, null, StaticItems.missing, 3);
                } else {
                    App app = this.app;
                    List episodes = this.episodes;
                    G3.e_2 onEpisodeSelected = this.onEpisodeSelected;
                    G3.c_2 onRetry = this.onRetry;
                    // onRetry is shared by this header, every episode row and every related row,
                    // and the header also receives the page and loading states.
                    SeriesHeaderItem header = new SeriesHeaderItem(season, onEpisodeSelected, this.selectedItem, this.title, app, this.profile, this.expandedState, this.libraryData, this.showHeader, this.searchState, scrollState, episodes, this.seriesState, onRetry, this.pageState, this.loadingState);
                    w.v_2.a(lazyColumn, null, new U.a_2(54028785, header, true), 3);
                    boolean noEpisodes = episodes.isEmpty();
                    EpisodePage pagination = this.pagination;
                    G3.c_2 onSeasonChange = this.onSeasonChange;
                    // Top navigation depends on episodes being non-empty, while the bottom one
                    // depends on pageCount instead. So one page of episodes shows only the top
                    // bar, and more than one page shows both.
                    if (!noEpisodes) {
                        EpisodeNavigationItem navigation = new EpisodeNavigationItem(this.errorState, this.listState, pagination, onSeasonChange, app, this.theme, 1);
                        w.v_2.a(lazyColumn, "episode-navigation", new U.a_2(565489142, navigation, true), 2);
                    }
                    MappingFunction keyFunction = new MappingFunction(25);
                    List seasons = this.seasons;
                    // The repeated rows are counted from seasons, not episodes, and the same list
                    // feeds the keys and content types, so all three line up by index.
                    int size = seasons.size();
                    IndexedKey keys = new IndexedKey(keyFunction, 15, seasons);
                    ItemContentType contentType = new ItemContentType(4, seasons);
                    List favorites = this.favorites;
                    EpisodeRow row = new EpisodeRow(seasons, (Object) onRetry, (Object) favorites, (Object) onEpisodeSelected, 2);
                    lazyColumn.C(size, keys, contentType, new U.a_2(-632812321, row, true));
                    if (pagination.pageCount > 1) {
                        PageNavigation bottomNavigation = new PageNavigation(1, onSeasonChange, pagination);
                        w.v_2.a(lazyColumn, "episode-navigation-bottom", new U.a_2(493797983, bottomNavigation, true), 2);
                    }
                    List related = this.related;
                    // An empty related list adds neither the section header nor any related rows.
                    if (!related.isEmpty()) {
                        SectionHeader relatedHeader = new SectionHeader(2, this.seriesState, this.showEmpty);
                        w.v_2.a(lazyColumn, null, new U.a_2(-543212418, relatedHeader, true), 3);
                        MappingFunction relatedKeyFunction = new MappingFunction(26);
                        // Related rows follow the same pattern as the season rows: count, keys and
                        // content types all derive from related, with their own key function and
                        // content-type variant.
                        int relatedSize = related.size();
                        IndexedKey relatedKeys = new IndexedKey(relatedKeyFunction, 16, related);
                        ItemContentType relatedContentType = new ItemContentType(5, related);
                        RelatedRow relatedRow = new RelatedRow(related, onRetry, 1);
                        lazyColumn.C(relatedSize, relatedKeys, relatedContentType, new U.a_2(-632812321, relatedRow, true));
                    }
                }
            }
        }
        return t3.y_2.a;
    }
}
