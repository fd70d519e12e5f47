/*
 * Builds the home screen list by calling B on the lazy column scope once per section, in a fixed
 * order. Each call passes a key, a second string and a content object wrapped in U.a_2. Header,
 * search, hero, categories, shortcuts and sources are added on every call. The remaining sections
 * depend on the values of the state holders, which b() reads once per call; it then passes the
 * holders themselves on to the section content classes.
 */
package app.player;

import app.iptv2.DeviceProfile;
import app.iptv2.ObservedPage;
import app.iptv2.ObservedPolicy;
import app.iptv2.Profile;
import co.privinor.iptv.App;

import java.util.Collection;
import java.util.List;

import x.h_2;

// LazyColumn content: header, search, history, hero, categories, shortcuts, record rows, local titles, loading and sources.
public final class LazyColumnContent implements G3.c_2 {
    public final App app;
    public final G3.a_2 onBackClick;
    /**
     * Handed to several sections, and its value is also read as a Profile to decide whether the
     * espn row appears.
     */
    public final M.c0_2 searchState;
    public final G3.c_2 onSearch;
    public final M.c0_2 historyState;
    public final DeviceProfile layoutConfig;
    public final M.c0_2 refreshState;
    /**
     * query, library, itemRenderer and selectedCategory are passed on only to the history section.
     */
    public final String query;
    public final ObservedPolicy library;
    public final G3.e_2 itemRenderer;
    public final G3.c_2 onSelectChannel;
    public final G3.c_2 onSelectSeries;
    public final M.c0_2 selectedCategory;
    public final G3.c_2 onSelectMovie;
    public final M.c0_2 animeRecords;
    public final G3.c_2 onOpenRecord;
    public final G3.a_2 categoryAction;
    public final G3.a_2 shortcutAction;
    public final G3.c_2 onShortcut;
    public final M.c0_2 novelaRecords;
    public final G3.a_2 espnAction;
    public final M.c0_2 localTitles;
    public final M.c0_2 movieRecords;
    public final M.c0_2 seriesRecords;
    public final M.c0_2 sourcesState;

    public LazyColumnContent(App app, G3.a_2 onBackClick, M.c0_2 searchState, G3.c_2 onSearch, M.c0_2 historyState, DeviceProfile layoutConfig, M.c0_2 refreshState, String query, ObservedPolicy library, G3.e_2 itemRenderer, G3.c_2 onSelectChannel, G3.c_2 onSelectSeries, M.c0_2 selectedCategory, G3.c_2 onSelectMovie, M.c0_2 animeRecords, G3.c_2 onOpenRecord, G3.a_2 categoryAction, G3.a_2 shortcutAction, G3.c_2 onShortcut, M.c0_2 novelaRecords, G3.a_2 espnAction, M.c0_2 localTitles, M.c0_2 movieRecords, M.c0_2 seriesRecords, M.c0_2 sourcesState) {
        this.app = app;
        this.onBackClick = onBackClick;
        this.searchState = searchState;
        this.onSearch = onSearch;
        this.historyState = historyState;
        this.layoutConfig = layoutConfig;
        this.refreshState = refreshState;
        this.query = query;
        this.library = library;
        this.itemRenderer = itemRenderer;
        this.onSelectChannel = onSelectChannel;
        this.onSelectSeries = onSelectSeries;
        this.selectedCategory = selectedCategory;
        this.onSelectMovie = onSelectMovie;
        this.animeRecords = animeRecords;
        this.onOpenRecord = onOpenRecord;
        this.categoryAction = categoryAction;
        this.shortcutAction = shortcutAction;
        this.onShortcut = onShortcut;
        this.novelaRecords = novelaRecords;
        this.espnAction = espnAction;
        this.localTitles = localTitles;
        this.movieRecords = movieRecords;
        this.seriesRecords = seriesRecords;
        this.sourcesState = sourcesState;
    }

    @Override
    public final Object b(Object lazyScope) {
        h_2 lazyColumn = (h_2) lazyScope;
        H3.k_2.e(lazyColumn, "$this$LazyColumn");
        App app = this.app;
        M.c0_2 eventCallback = this.searchState;
        G3.a_2 action = this.onBackClick;
        CatalogComposables catalogComposables = new CatalogComposables(app, action, eventCallback, 1);
        U.a_2 headerLambda = new U.a_2(1523790851, catalogComposables, true);
        // Every first string here is different, while the second may repeat: "records" is shared
        // by the anime, novelas, movies and series sections.
        lazyColumn.B("header", "header", headerLambda);
        G3.c_2 continuation = this.onSearch;
        // onSearch is reused below as the third argument of the hero content.
        CategoryItems categoryItems = new CategoryItems(0, continuation);
        lazyColumn.B("search", "search", new U.a_2(-479555526, categoryItems, true));
        M.c0_2 eventCallback2 = this.historyState;
        // History appears only when the collection is non-empty; a null value here would throw
        // NullPointerException.
        if (!((Collection) eventCallback2.getValue()).isEmpty()) {
            M.c0_2 eventCallback3 = this.searchState;
            ContinueWatchingSection continueWatchingSection = new ContinueWatchingSection(eventCallback2, this.layoutConfig, this.refreshState, eventCallback3, this.app, this.query, this.library, this.itemRenderer, this.onSelectChannel, this.onSelectSeries, this.selectedCategory);
            lazyColumn.B("history", "history", new U.a_2(338277982, continueWatchingSection, true));
        }
        G3.c_2 continuation2 = this.onSelectMovie;
        // The hero gets onSelectMovie and onSearch together with the constant 4 and false.
        CatalogContentLambda catalogContentLambda = new CatalogContentLambda(4, continuation2, continuation, false);
        lazyColumn.B("hero", "hero", new U.a_2(-938191045, catalogContentLambda, true));
        G3.a_2 action2 = this.categoryAction;
        M.c0_2 eventCallback4 = this.animeRecords;
        G3.c_2 continuation3 = this.onOpenRecord;
        // The categories section receives the animeRecords holder itself rather than its value,
        // along with categoryAction, onOpenRecord and onSelectMovie.
        SourcesListContent sourcesListContent = new SourcesListContent(action2, continuation3, continuation2, eventCallback4);
        lazyColumn.B("categories", "categories", new U.a_2(-1396826564, sourcesListContent, true));
        G3.a_2 action3 = this.shortcutAction;
        G3.c_2 continuation4 = this.onShortcut;
        CatalogComposables catalogComposables2 = new CatalogComposables(action3, continuation4, continuation3, 2);
        lazyColumn.B("shortcuts", "shortcuts", new U.a_2(-1855462083, catalogComposables2, true));
        // A null page, or a page with no items, adds no anime row.
        ObservedPage observedPage = (ObservedPage) eventCallback4.getValue();
        if (observedPage != null) {
            ObservedPage observedPage2 = observedPage.items.isEmpty() ? null : observedPage;
            if (observedPage2 != null) {
                SectionRows sectionRows = new SectionRows(observedPage2, continuation3, this.refreshState, this.onSelectChannel);
                lazyColumn.B("anime", "records", new U.a_2(1923431497, sectionRows, true));
            }
        }
        ObservedPage observedPage3 = (ObservedPage) this.novelaRecords.getValue();
        if (observedPage3 != null) {
            ObservedPage observedPage4 = observedPage3.items.isEmpty() ? null : observedPage3;
            if (observedPage4 != null) {
                // The argument order is the reverse of the anime row's, callback before page,
                // which picks a different SectionRows constructor by parameter type.
                SectionRows sectionRows2 = new SectionRows(continuation3, observedPage4, this.refreshState, this.onSelectChannel);
                lazyColumn.B("novelas", "records", new U.a_2(1323015936, sectionRows2, true));
            }
        }
        Profile profile = (Profile) this.searchState.getValue();
        // Example: with no profile, or a profile whose kids is false, the espn row is shown; only
        // kids true hides it.
        if (profile == null || !profile.kids) {
            ListItemContent2 listItemContent2 = new ListItemContent2(this.espnAction, 0);
            lazyColumn.B("espn", "espn", new U.a_2(-1591089195, listItemContent2, true));
        }
        M.c0_2 eventCallback5 = this.localTitles;
        if (!((Collection) eventCallback5.getValue()).isEmpty()) {
            // localTitles must hold a non-null collection, because isEmpty is called on it
            // directly.
            SourcesListContent sourcesListContent2 = new SourcesListContent(eventCallback5, this.layoutConfig, this.refreshState, this.onSelectSeries);
            lazyColumn.B("local_titles", "titles", new U.a_2(-2049724714, sourcesListContent2, true));
        }
        M.c0_2 eventCallback6 = this.movieRecords;
        Collection collection = (List) eventCallback6.getValue();
        if (collection != null && !collection.isEmpty()) {
            // The trailing 0 here, against 1 for series, is the only argument that differs between
            // the two SectionItemContent rows.
            SectionItemContent sectionItemContent = new SectionItemContent(continuation2, eventCallback6, this.refreshState, this.onSelectChannel, 0);
            lazyColumn.B("movies", "records", new U.a_2(1786607063, sectionItemContent, true));
        }
        M.c0_2 eventCallback7 = this.seriesRecords;
        Collection collection2 = (List) eventCallback7.getValue();
        if (collection2 != null && !collection2.isEmpty()) {
            SectionItemContent sectionItemContent2 = new SectionItemContent(continuation2, eventCallback7, this.refreshState, this.onSelectChannel, 1);
            lazyColumn.B("series", "records", new U.a_2(1327971544, sectionItemContent2, true));
        }
        // Null counts as not yet loaded. With movies an empty list and series null, neither record
        // row is added but the loading row is.
        if (((List) eventCallback6.getValue()) == null || ((List) eventCallback7.getValue()) == null) {
            lazyColumn.B("loading", "loading", ComposableLambdas.lambda8);
        }
        // Sources comes last and receives onSelectMovie, onBackClick, searchState and
        // sourcesState.
        SourcesListContent sourcesListContent3 = new SourcesListContent(continuation2, this.onBackClick, this.searchState, this.sourcesState);
        lazyColumn.B("sources", "sources", new U.a_2(1980869694, sourcesListContent3, true));
        return t3.y_2.a;
    }
}
