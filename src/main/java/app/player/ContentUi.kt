/*
 * Builds the media browsing screens: a filterable, paged catalog grid, a browser that stacks
 * detail screens over a library route, and a detail screen that loads a record with its episodes
 * and related items. Each screen derives an ObservedPolicy from the app's observed settings and
 * passes it, with the profile label, into every load, so a change to either reloads or rebuilds
 * the content. All asynchronous data goes through loadState, which holds a nullable Result that is
 * null while loading and is replaced whenever its key list changes. Episode lists are sorted and
 * paged through EntryPaging and mapped back to the records by id.
 */
package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import co.privinor.iptv.App
import app.iptv2.BrowseFilter
import app.iptv2.EntryPaging
import app.iptv2.ListEntry
import app.iptv.CatalogRepository as LocalCatalog
import app.iptv2.ObservedPolicy
import app.iptv2.ObservedRecord
import app.iptv2.PlayItem
import app.iptv2.toTvgId
import app.portal2.MediaFailureReason
import app.portal2.MediaRequestException
import app.portal2.PortalQuery
import app.portal2.ProviderCatalogRef
import app.records.toSummary
import app.ui.CatalogGrid
import app.ui.LibraryRoute
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pairs a display label with the entityKind value it filters on; the null value of the last pair
 * means no kind filter. CatalogSection finds the kind by label with first, so any saved label must
 * be one of these or it throws.
 */
val kindFilters = listOf(
    "Películas" to "movie",
    "Series" to "series_or_season",
    "TV" to "channel",
    "Episodios" to "episode",
    "Otros" to "other",
    "Todo" to null,
)

/**
 * Screen for a single item with its own back handling; the id, policy and label together decide
 * when the whole detail subtree is recreated.
 */
@Composable
fun MediaScreen(
    app: App, id: String, onBack: () -> Unit, onOpenObserved: (ObservedRecord) -> Unit,
    onPlay: (PlayItem, List<PlayItem>) -> Unit
) {
    val settings by app.observedState.collectAsState()
    val none = emptyList<String>()
    // Missing settings give an empty blocked set and kids off, so a null state yields the same
    // policy as a default one.
    val policy = remember(settings) { ObservedPolicy((settings?.blocked ?: none).toSet(), settings?.kids == true) }
    val label = remember(settings, none) { app.currentProfileLabel() }
    // A new policy or profile starts the detail screen from scratch.
    key(id, policy, label) {
        BackHandler(onBack = onBack)
        DetailScreen(app, id, policy, label, onBack, onOpenObserved, onPlay)
    }
}

@Composable
fun CatalogSection(catalog: LocalCatalog, policy: ObservedPolicy, onOpen: (ObservedRecord) -> Unit, expanded: Boolean) {
    val selectedKind = rememberSaveable { mutableStateOf("Todo") }
    val kind = kindFilters.first { it.first == selectedKind.value }.second
    val query = rememberSaveable { mutableStateOf("") }
    val debouncedQuery = rememberSaveable { mutableStateOf("") }
    // The effect restarts on each keystroke and cancels the pending delay, so debouncedQuery only
    // changes after 300 ms without typing; typing "a" then "b" quickly publishes only "ab".
    LaunchedEffect(query.value) {
        delay(300)
        debouncedQuery.value = query.value
    }
    // Keyed on kind, so switching kind clears the chosen category.
    val category = rememberSaveable(kind) { mutableStateOf<String?>(null) }
    // Any filter change goes back to the first page.
    val offset = rememberSaveable(kind, debouncedQuery.value, category.value, policy) { mutableIntStateOf(0) }
    // Bumping this counter changes the key lists below, forcing search and categories to load
    // again with the same filters.
    val reload = remember { mutableIntStateOf(0) }
    val results = loadState(listOf(kind, debouncedQuery.value, category.value, offset.intValue, policy, reload.intValue)) {
        catalog.search(kind, debouncedQuery.value, category.value, offset.intValue, policy)
    }
    // Categories show as empty both while loading and when the load failed.
    val categories = loadState(listOf(kind, policy, reload.intValue)) { catalog.categories(kind, policy) }.value?.getOrNull() ?: emptyList()
    val showFilters = remember { mutableStateOf(false) }
    val topPadding = if (expanded) 24.dp else 0.dp
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    CatalogGrid(
        expanded = expanded,
        columns = GridCells.Adaptive(135.dp),
        state = gridState,
        spacing = 8.dp,
        header = { CatalogFilters(topPadding, selectedKind, expanded, keyboard, focusManager, query, showFilters, categories, category, results) },
        footer = { CatalogPageFooter(results, offset, scope, gridState) },
    ) {
        catalogResults(expanded, results, reload, onOpen, offset, scope, gridState)
    }
}

/**
 * Card for one record whose size depends on the poster preference: full width at 205 dp when it is
 * on, otherwise width capped at 132 dp and 184 dp tall.
 */
@Composable
fun RecordCard(record: ObservedRecord, onClick: () -> Unit) {
    // Assumes the application context is the App class; any other type makes this cast throw.
    val poster = LocalContext.current.applicationContext as App
    val compact = poster.preferences.showPosters
    var focused by remember { mutableStateOf(false) }
    // A white 3 dp border marks the focused card, tracked through onFocusChanged below.
    val border = if (focused) BorderStroke(3.dp, Color.White) else null
    val size = (if (compact) Modifier.fillMaxWidth() else Modifier.fillMaxWidth().wrapContentWidth().widthIn(max = 132.dp))
        .height(if (compact) 205.dp else 184.dp)
    Card(onClick = onClick, modifier = size.onFocusChanged { focused = it.isFocused }, border = border) {
        RecordCardContent(record)
    }
}

/**
 * Shows the library route or, when detail screens have been opened, only the newest one, with back
 * popping one level at a time.
 */
@Composable
fun BrowserPanel(app: App, onPlay: (PlayItem, List<PlayItem>) -> Unit, initialId: String?,
                 query: PortalQuery, filter: BrowseFilter, onOpen: (ObservedRecord) -> Unit) {
    val settings by app.observedState.collectAsState()
    val none = emptyList<String>()
    val kids = settings?.kids
    val blocked = settings?.blocked
    // Keyed on the kids flag and blocked list alone, so other settings changes keep the same
    // policy instance.
    val policy = remember(kids, blocked) { ObservedPolicy((settings?.blocked ?: none).toSet(), settings?.kids == true) }
    val label = remember(settings, none, policy) { app.currentProfileLabel() }
    key(policy, label) {
        // Ids of the detail screens opened on top of the browser, newest last.
        val stack = rememberSaveable(initialId, query, filter) { mutableStateOf(listOfNotNull(initialId)) }
        val holder = rememberSaveableStateHolder()
        val openDetail: (ObservedRecord) -> Unit = { stack.value = stack.value + it.id }
        // Only enabled while a detail is open, so back on the bare browser falls through to outer
        // handlers.
        BackHandler(stack.value.isNotEmpty()) { stack.value = stack.value.dropLast(1) }
        if (stack.value.isNotEmpty()) {
            // Saved state is stored per record id, so returning to a detail or to the browser
            // restores its scroll and inputs; the same id opened twice shares one state entry.
            holder.SaveableStateProvider("detail-" + stack.value.last()) {
                DetailScreen(app, stack.value.last(), policy, label, { stack.value = stack.value.dropLast(1) }, openDetail, onPlay)
            }
        } else {
            holder.SaveableStateProvider("browser") {
                LibraryRoute(app, policy, label, openDetail, query, filter, onOpen)
            }
        }
    }
}

/**
 * Runs four loads keyed on id, policy, label and the reload counter, then merges the series result
 * with the local catalog results and hands everything to detailScreenItems.
 */
@Composable
fun DetailScreen(app: App, id: String, policy: ObservedPolicy, label: String, onBack: () -> Unit, onOpenObserved: (ObservedRecord) -> Unit, onPlay: (PlayItem, List<PlayItem>) -> Unit) {
    val catalog = app.localCatalog()
    val reload = remember(id) { mutableIntStateOf(0) }
    val recordResult = loadState(listOf(id, policy, label, reload.intValue)) { app.findRecord(id, policy) }
    val episodesResult = loadState(listOf(id, policy, label, reload.intValue, "episodes")) { catalog.episodes(id, policy) }
    val relatedResult = loadState(listOf(id, policy, label, reload.intValue, "related")) { catalog.related(id, policy) }
    val seriesResult = loadState(listOf(id, policy, label, reload.intValue, "current-series-detail")) { app.seriesDetails(id, policy) }
    val series = seriesResult.value?.getOrNull()
    // Only a series load failure is inspected; PROVIDER_NOT_CONFIGURED switches episodes and
    // related back to the local catalog.
    val failure = seriesResult.value?.exceptionOrNull() as? MediaRequestException
    val providerMissing = failure?.reason == MediaFailureReason.PROVIDER_NOT_CONFIGURED
    // The series record wins over the locally found one when both are present.
    val record = series?.record ?: recordResult.value?.getOrNull()
    val favorites = remember(label) { app.favorites() }
    val favorite = remember(record?.entityKind, id, label) {
        // Channels check the favorite channels list; every other kind uses isFavorite.
        mutableStateOf(if (record?.entityKind == "channel") id in favorites.favoriteChannels() else favorites.isFavorite(id))
    }
    val summary = remember(record) { record?.let { toSummary(it) } }
    val isSeries = record?.entityKind == "series_or_season"
    // Series use the provider's own episode and related lists unless the provider is not set up.
    val episodes = if (isSeries && !providerMissing) series?.episodes ?: emptyList() else episodesResult.value?.getOrNull() ?: emptyList()
    val related = if (isSeries && !providerMissing) series?.related ?: emptyList() else relatedResult.value?.getOrNull() ?: emptyList()
    val entries = remember(episodes) {
        episodes.map { episode ->
            val alternate = episode.originalName?.takeIf { it != episode.name }
            // Sort values that are missing, non-numeric or not positive become null; "12" becomes
            // 12, "0" becomes null.
            ListEntry(episode.id, listOfNotNull(episode.name, alternate).joinToString(" "), episode.sortValue?.toLongOrNull()?.takeIf { it > 0L }, null)
        }
    }
    val sortedEntries = remember(entries) { EntryPaging.sorted(entries) }
    // associateBy keeps the last episode for a repeated id, and ids with no match are dropped when
    // mapping back.
    val byId = remember(episodes) { episodes.associateBy { it.id } }
    val orderedEpisodes = remember(sortedEntries, byId) { sortedEntries.mapNotNull { byId[it.id] } }
    // Play queue in sorted order; episodes that toMediaItem rejects are left out.
    val queue = remember(orderedEpisodes, record?.name) { orderedEpisodes.mapNotNull { toMediaItem(it)?.withSeriesTitle(record?.name) } }
    val episodeQuery = rememberSaveable(id, policy, label) { mutableStateOf("") }
    val episodePage = rememberSaveable(id, policy, label) { mutableIntStateOf(0) }
    val page = remember(sortedEntries, episodeQuery.value, episodePage.intValue) { EntryPaging.page(sortedEntries, episodeQuery.value, episodePage.intValue) }
    val visibleEpisodes = remember(page, byId) { page.items.mapNotNull { byId[it.id] } }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // Moving to another page scrolls the list to its first item and then focuses the requester.
    val onPageChange: (Int) -> Unit = { target ->
        episodePage.intValue = target
        scope.launch {
            listState.scrollToItem(0)
            focusRequester.requestFocus()
        }
    }
    LazyColumn(Modifier.fillMaxSize(), state = listState, contentPadding = PaddingValues(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        detailScreenItems(
            record, episodes, visibleEpisodes, page, related, onBack, recordResult, reload, onPlay, summary, label, app, policy,
            favorite, favorites, providerMissing, failure, series, onOpenObserved, seriesResult, episodesResult, episodeQuery,
            episodePage, onPageChange, focusRequester, queue, isSeries
        )
    }
}

/**
 * Spanish display label for an entityKind, with a generic label for unknown kinds.
 */
fun typeLabel(kind: String) = when (kind) { "channel" -> "Canal de TV"; "movie" -> "Película"; "series_or_season" -> "Serie o temporada"; "episode" -> "Episodio"; "trailer" -> "Tráiler"; "short_video" -> "Video corto"; else -> "Ficha" }

/**
 * Pages are zero-based but shown one-based; previous is disabled on page 0 and next follows
 * hasNext.
 */
@Composable
fun PageNavigator(page: Int, hasNext: Boolean, modifier: Modifier = Modifier, onPage: (Int) -> Unit) {
    Row(modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        OutlinedButton({ onPage(page - 1) }, enabled = page > 0) { Text("Página anterior") }
        Text("Página ${page + 1}", style = MaterialTheme.typography.titleMedium)
        OutlinedButton({ onPage(page + 1) }, enabled = hasNext) { Text("Página siguiente") }
    }
}

/**
 * True only when the id equals the current profile label and the policy equals one built from the
 * current session and lock flag.
 */
fun isCurrentItem(id: String?, app: App, policy: ObservedPolicy) =
    id != null && id == app.currentProfileLabel() && policy == ObservedPolicy(app.currentSession, app.isLocked)

/**
 * Only movie, channel and episode records are playable; channels play as "live" and get a match
 * title from toTvgId, and episodes carry their parentId as collectionId.
 */
fun toMediaItem(record: ObservedRecord): PlayItem? = when (record.entityKind) {
    "movie", "channel", "episode" -> PlayItem(record.id, record.name, if (record.entityKind == "channel") "live" else record.entityKind, null,
        poster = record.posterUrl, collectionId = if (record.entityKind == "episode") record.parentId else null,
        source = ProviderCatalogRef(record.id), safeMatchTitle = if (record.entityKind == "channel") toTvgId(record.name, null, null) else null)
    else -> null
}

@Composable
fun <T> loadState(input: List<Any?>, onLoad: suspend () -> T): MutableState<Result<T>?> {
    // Keyed on the input list, so a new input resets the value to null and callers see a loading
    // state.
    val state = remember(input) { mutableStateOf<Result<T>?>(null) }
    // A changed input cancels the running load and starts a new one; exceptions are stored as a
    // failed Result instead of being thrown.
    LaunchedEffect(input) { state.value = runCatching { onLoad() } }
    return state
}
