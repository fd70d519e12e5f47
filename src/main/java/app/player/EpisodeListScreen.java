/*
 * Fills a lazy column for a title's details page, adding items in a fixed order. The details item
 * comes first, then a catalog item when there are several episodes. For series, it adds top
 * navigation when seasons exist, then one row per recent episode, then bottom navigation when
 * there is more than one page. All state is captured through the constructor and copied into
 * locals in invoke, which hands it to the item lambdas it creates.
 */
package app.player;

import app.iptv2.EpisodePage;
import app.iptv2.FavoritesStore;
import app.iptv2.ObservedPolicy;
import app.iptv2.Title;
import app.iptv2.WatchEntry;
import co.privinor.iptv.App;
import foundation.ScopeDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lambdas.KeyedListLambda;
import layout.ContentScale;
import lazy.LazyListScope;
import app.o3.ItemMapper;
import runtime.EventCallback;
import runtime.MutableInt;
import runtime.internal.ComposableLambda;

import java.util.List;

/**
 * Field names do not always match the types they hold, so go by the constructor order when
 * building one.
 */
public final class EpisodeListScreen implements Function1 {
    public final List episodes;
    public final boolean isSeries;
    public final List seasons;
    public final List lastEpisodes;
    public final EpisodePage navigation;
    public final Title selectedEpisode;
    public final WatchEntry episodeSortOrder;
    public final boolean showHeader;
    public final List playbackState;
    public final Function2 playerCallbacks;
    public final List extras;
    public final Integer seasonNumber;
    public final App app;
    public final ObservedPolicy header;
    public final EventCallback onEpisodeClick;
    public final FavoritesStore details;
    public final Title onRetry;
    public final String title;
    public final String subtitle;
    public final EventCallback onPrevious;
    public final EventCallback onNext;
    public final MutableInt onSelect;
    public final Function1 onBack;
    public final ContentScale theme;

    public EpisodeListScreen(List episodes, boolean isSeries, List seasons, List lastEpisodes, EpisodePage navigation, Title selectedEpisode, WatchEntry episodeSortOrder, boolean showHeader, List playbackState, Function2 playerCallbacks, List extras, Integer seasonNumber, App app, ObservedPolicy header, EventCallback onEpisodeClick, FavoritesStore details, Title onRetry, String title, String subtitle, EventCallback onPrevious, EventCallback onNext, MutableInt onSelect, Function1 onBack, ContentScale theme) {
        this.episodes = episodes;
        this.isSeries = isSeries;
        this.seasons = seasons;
        this.lastEpisodes = lastEpisodes;
        this.navigation = navigation;
        this.selectedEpisode = selectedEpisode;
        this.episodeSortOrder = episodeSortOrder;
        this.showHeader = showHeader;
        this.playbackState = playbackState;
        this.playerCallbacks = playerCallbacks;
        this.extras = extras;
        this.seasonNumber = seasonNumber;
        this.app = app;
        this.header = header;
        this.onEpisodeClick = onEpisodeClick;
        this.details = details;
        this.onRetry = onRetry;
        this.title = title;
        this.subtitle = subtitle;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.theme = theme;
    }

    /**
     * Called with the LazyColumn scope as receiver. Items appear in the order they are added here.
     */
    @Override
    public final Object invoke(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        Title selected = this.selectedEpisode;
        App app = this.app;
        Title retryTitle = this.onRetry;
        String titleText = this.title;
        String subtitleText = this.subtitle;
        boolean series = this.isSeries;
        List episodes = this.episodes;
        WatchEntry watchEntry = this.episodeSortOrder;
        boolean withHeader = this.showHeader;
        List playback = this.playbackState;
        Function2 callbacks = this.playerCallbacks;
        List extraItems = this.extras;
        Integer season = this.seasonNumber;
        ObservedPolicy observedPolicy = this.header;
        EventCallback episodeClick = this.onEpisodeClick;
        FavoritesStore favoritesStore = this.details;
        // The details item is always added first, with no key, and captures most of the screen
        // state.
        ScopeDefaults.item(scope, null, new ComposableLambda(-885236683, new SeriesDetailsItem(selected, series, episodes, watchEntry, withHeader, playback, callbacks, extraItems, season, app, observedPolicy, episodeClick, favoritesStore, retryTitle, titleText, subtitleText), true), 3);
        // A single episode adds no catalog item. For example, a size of 1 skips it and a size of 2
        // adds it.
        if (episodes.size() > 1) {
            CatalogComposables catalogComposables = new CatalogComposables(episodes, season, this.onPrevious, 0);
            ScopeDefaults.item(scope, null, new ComposableLambda(290176442, catalogComposables, true), 3);
        }
        EpisodePage episodePage = this.navigation;
        Function1 back = this.onBack;
        if (series) {
            List seasonList = this.seasons;
            if (!seasonList.isEmpty()) {
                ItemContent itemContent = new ItemContent(this.onNext, this.onSelect, episodePage, back, app, this.theme, 0);
                // The fixed key keeps this item's identity stable across recompositions. It is
                // added only for a series whose season list is not empty.
                ScopeDefaults.item(scope, "episode-navigation", new ComposableLambda(-673759837, itemContent, true), 2);
            }
        }
        if (series) {
            List latest = this.lastEpisodes;
            // Adds one item per entry in lastEpisodes, with a key lambda and a content lambda that
            // both read the same list, so an empty list adds nothing.
            scope.items(latest.size(), new KeyedListLambda(new ItemMapper(7), 17, latest), new EpisodeKeyLambda(0, latest), new ComposableLambda(-632812321, new EpisodeItemContent(latest, callbacks, playback, app, 0), true));
        }
        // Bottom navigation needs at least two pages. A pageCount of 1 hides it even for a series.
        if (series && episodePage.pageCount > 1) {
            NavigationBottomContent bottomContent = new NavigationBottomContent(0, back, episodePage);
            ScopeDefaults.item(scope, "episode-navigation-bottom", new ComposableLambda(-1596927263, bottomContent, true), 2);
        }
        return Unit.INSTANCE;
    }
}
