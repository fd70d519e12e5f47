/*
 * Fills a lazy column receiver with the home screen's items, using the states and callbacks
 * captured in the constructor. a() always adds the header, search, categories and live shortcut
 * items. It adds the history, movies, series, anime, novelas and local-titles items only when
 * their state holds data, and adds a loading item while the movies or series value is still null.
 * Each item goes to n0 with a key, a type string and an X.b_2 that wraps a section object. The
 * same selectedState and onItemClick reach most sections, so those sections share one selection
 * and one click handler.
 */
package app.ui2;

import app.iptv.AppConfig;
import app.iptv.BrowseResult;
import app.iptv.ObservedPolicy;
import co.privinor.iptv.App;

import java.util.List;

public final class HomeListContent implements K4.c_2 {
    public final App app;
    public final K4.a_2 onBack;
    public final P.Y_2 uiState;
    public final K4.c_2 onSearch;
    public final K4.c_2 onCategoryOpen;
    public final K4.c_2 onItemOpen;
    public final K4.c_2 onLiveOpen;
    public final P.Y_2 historyState;
    public final AppConfig historyRepository;
    public final P.Y_2 selectedState;
    public final String userToken;
    public final ObservedPolicy playbackInfo;
    public final K4.c_2 onItemClick;
    public final K4.c_2 onSeeAll;
    public final K4.c_2 onPlay;
    public final K4.e_2 liveShortcutAction;
    /**
     * Passed only to ContinueWatchingSection; the movies row itself reads moviesList, not this
     * state.
     */
    public final P.Y_2 moviesState;
    public final P.Y_2 moviesList;
    public final P.Y_2 seriesState;
    public final P.Y_2 animeState;
    public final P.Y_2 novelasState;
    public final P.Y_2 localTitlesState;
    public final K4.a_2 liveAction;

    public HomeListContent(App app, K4.a_2 onBack, P.Y_2 uiState, K4.c_2 onSearch, K4.c_2 onCategoryOpen, K4.c_2 onItemOpen, K4.c_2 onLiveOpen, P.Y_2 historyState, AppConfig historyRepository, P.Y_2 selectedState, String userToken, ObservedPolicy playbackInfo, K4.c_2 onItemClick, K4.c_2 onSeeAll, K4.c_2 onPlay, K4.e_2 liveShortcutAction, P.Y_2 moviesState, P.Y_2 moviesList, P.Y_2 seriesState, P.Y_2 animeState, P.Y_2 novelasState, P.Y_2 localTitlesState, K4.a_2 liveAction) {
        this.app = app;
        this.onBack = onBack;
        this.uiState = uiState;
        this.onSearch = onSearch;
        this.onCategoryOpen = onCategoryOpen;
        this.onItemOpen = onItemOpen;
        this.onLiveOpen = onLiveOpen;
        this.historyState = historyState;
        this.historyRepository = historyRepository;
        this.selectedState = selectedState;
        this.userToken = userToken;
        this.playbackInfo = playbackInfo;
        this.onItemClick = onItemClick;
        this.onSeeAll = onSeeAll;
        this.onPlay = onPlay;
        this.liveShortcutAction = liveShortcutAction;
        this.moviesState = moviesState;
        this.moviesList = moviesList;
        this.seriesState = seriesState;
        this.animeState = animeState;
        this.novelasState = novelasState;
        this.localTitlesState = localTitlesState;
        this.liveAction = liveAction;
    }

    @Override
    public final Object a(Object obj) {
        A.i composeNodeFactory = (A.i) obj;
        L4.k_2.e(composeNodeFactory, "$this$LazyColumn");
        // GuideData is built two ways here: the header one takes app, onBack, uiState and an int,
        // and the categories one below takes the three open callbacks.
        GuideData guideData = new GuideData(this.app, this.onBack, this.uiState, 4);
        composeNodeFactory.n0("header", "header", new X.b_2(guideData, true, -2089533738));
        ScreenContentLambda3 screenContentLambda3 = new ScreenContentLambda3(2, this.onSearch);
        composeNodeFactory.n0("search", "search", new X.b_2(screenContentLambda3, true, -1465187763));
        P.Y_2 historyState = this.historyState;
        K4.c_2 onLiveOpen = this.onLiveOpen;
        K4.c_2 onCategoryOpen = this.onCategoryOpen;
        K4.c_2 onItemOpen = this.onItemOpen;
        GuideData guideData2 = new GuideData(onCategoryOpen, onItemOpen, onLiveOpen);
        composeNodeFactory.n0("categories", "categories", new X.b_2(guideData2, true, -370361330));
        // historyState's value is cast to List and used with no null check, so it must never be
        // null here or isEmpty() throws; an empty list leaves out the history item entirely.
        if (!((List) historyState.getValue()).isEmpty()) {
            ContinueWatchingSection continueWatchingSection = new ContinueWatchingSection(this.historyRepository, this.historyState, this.selectedState, this.uiState, this.app, this.userToken, this.playbackInfo, this.onItemClick, this.onSeeAll, this.onPlay, this.liveShortcutAction, this.moviesState, 1);
            composeNodeFactory.n0("history", "history", new X.b_2(continueWatchingSection, true, 425446257));
        }
        P.Y_2 moviesList = this.moviesList;
        // A null list and an empty list both leave out this row, but only a null value also adds
        // the loading item further down.
        if (((List) moviesList.getValue()) != null && !((List) moviesList.getValue()).isEmpty()) {
            MoviesAndSeriesSection moviesAndSeriesSection = new MoviesAndSeriesSection(onCategoryOpen, this.selectedState, this.onItemClick, moviesList, 0);
            // Movies, series, anime and novelas all share the type string "records" while keeping
            // distinct keys; the trailing int given to MoviesAndSeriesSection is 0 for movies and
            // 1 for series.
            composeNodeFactory.n0("movies", "records", new X.b_2(moviesAndSeriesSection, true, 1658967080));
        }
        P.Y_2 seriesState = this.seriesState;
        if (((List) seriesState.getValue()) != null && !((List) seriesState.getValue()).isEmpty()) {
            MoviesAndSeriesSection moviesAndSeriesSection2 = new MoviesAndSeriesSection(onCategoryOpen, this.selectedState, this.onItemClick, seriesState, 1);
            composeNodeFactory.n0("series", "records", new X.b_2(moviesAndSeriesSection2, true, -1541173783));
        }
        // Anime and novelas hold a CategoryData rather than a list, and a row needs a non-null
        // value whose items is non-empty; these rows open entries through onItemOpen, while the
        // movie and series rows use onCategoryOpen.
        BrowseResult animeData = (BrowseResult) this.animeState.getValue();
        if (animeData != null && (!animeData.items.isEmpty())) {
            CategoryListContent categoryListContent = new CategoryListContent(onItemOpen, animeData, this.selectedState, this.onItemClick, 1);
            composeNodeFactory.n0("anime", "records", new X.b_2(categoryListContent, true, 1491412892));
        }
        BrowseResult novelasData = (BrowseResult) this.novelasState.getValue();
        if (novelasData != null && (!novelasData.items.isEmpty())) {
            CategoryListContent categoryListContent2 = new CategoryListContent(onItemOpen, novelasData, this.selectedState, this.onItemClick, 0);
            composeNodeFactory.n0("novelas", "records", new X.b_2(categoryListContent2, true, -444280429));
        }
        P.Y_2 localTitlesState = this.localTitlesState;
        // Like history, localTitlesState must hold a non-null list; this row passes onSeeAll and
        // historyRepository but not onItemClick.
        if (!((List) localTitlesState.getValue()).isEmpty()) {
            LibrarySection librarySection = new LibrarySection(this.historyRepository, localTitlesState, this.selectedState, this.onSeeAll, 1);
            composeNodeFactory.n0("local_titles", "titles", new X.b_2(librarySection, true, -446347350));
        }
        // Example: movies loaded as an empty list and series still null gives no movies row, no
        // series row and one loading item; once both values are non-null lists, no loading item is
        // added, even if both are empty.
        if (((List) moviesList.getValue()) == null || ((List) seriesState.getValue()) == null) {
            composeNodeFactory.n0("loading", "loading", ComposableLambdas2.emptyContent);
        }
        // The live shortcut is added unconditionally and is the last call, after the loading item.
        ItemContentLambda itemContentLambda = new ItemContentLambda(this.liveAction, 0);
        composeNodeFactory.n0("live", "shortcut", new X.b_2(itemContentLambda, true, 724465103));
        return x4.y_2.a;
    }
}
