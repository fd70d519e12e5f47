/*
 * Renders a catalog browser in Compose. ContentSection loads the node list for the chosen content
 * kind and keeps one selected node by its id key. The user changes that selection through kind
 * chips, a search dialog or a year picker. Once a node is selected, ContentItemView shows its
 * items in a paged grid and loads page after page through the app. When that view leaves
 * composition, it saves the loaded pages, scroll position and load time in the shared cache, so
 * returning to the same node restores them, but only while isActiveSource confirms the query and
 * policy still match the session and profile.
 */
@file:JvmName("CatalogScreens")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.cache.CatalogStateCache
import app.catalog.CachedPage
import app.iptv.CatalogSection as CatalogFilter
import app.iptv.ChannelNames
import app.iptv.IdentityKey
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import app.iptv.PageState
import app.grid.TvGrid
import portal.CacheKey
import portal.CatalogNode
import app.catalog.EpisodeLookupJob
import app.picker.YearPickerDialog
import co.privinor.iptv.App
import java.util.concurrent.CancellationException

/**
 * Shared by every ContentItemView. Each read and write holds its monitor and first calls resetFor
 * with the current query, and entries are keyed by IdentityKey of the node.
 */
val cache = CatalogStateCache(1)

@Composable
fun ContentItemView(
    app: App, cacheKey: CacheKey, node: CatalogNode,
    policy: ObservedPolicy, query: String?, onSelect: (String) -> Any?,
    target: Modifier, render: @Composable () -> Unit, scope: () -> Unit
) {
    // Restores the state saved for this node the last time it was left.
    val cachedState = remember(query, node) {
        synchronized(cache) {
            cache.resetFor(query)
            // With no query nothing is restored, so the view starts empty and requests page 1.
            if (query == null) {
                null
            } else {
                val key = IdentityKey(node)
                // The entry is taken out and put straight back under the same key, so a restored
                // entry stays available for the next visit instead of being consumed.
                val entry = cache.entries.remove(key)
                if (entry != null) {
                    cache.entries[key] = entry
                }
                entry
            }
        }
    }
    val pagerState = remember {
        mutableStateOf(cachedState?.page ?: PageState(emptyList(), 0, true, null, false))
    }
    // Time in milliseconds of the last successful page load; it is restored from, and saved as,
    // the cache entry's savedAt.
    val controller = remember { mutableLongStateOf(cachedState?.savedAt ?: 0L) }
    val gridState = remember {
        LazyGridState(cachedState?.firstVisibleIndex ?: 0, cachedState?.firstVisibleOffset ?: 0)
    }
    // Null means no load is pending. A fresh view with no pages asks for page 1 at once, while a
    // restored one waits until the end of the grid asks for more.
    val requestedPage = remember { mutableStateOf(if (pagerState.value.pagesLoaded == 0) 1 else null) }
    // Part of the load effect's keys, so each retry click restarts the load.
    val resultSlot = remember { mutableIntStateOf(0) }
    // True while a page load runs. It starts true when nothing is loaded, so the header spinner
    // shows before the first effect run.
    val payload = remember { mutableStateOf(pagerState.value.pagesLoaded == 0) }
    // Set when the last page load returned null; it replaces the end-of-grid loader with a retry
    // button.
    val snapped = remember { mutableStateOf(false) }
    val focusedItem = remember { mutableStateOf<ObservedRecord?>(null) }

    LaunchedEffect(requestedPage.value, resultSlot.intValue) {
        val page = requestedPage.value ?: return@LaunchedEffect
        payload.value = true
        snapped.value = false
        // The current pagerState is passed along with the page number, so page 3 is requested
        // while pages 1 and 2 are already held in it.
        val loaded = app.loadCatalogPage(cacheKey, node, policy, pagerState.value, page)
        if (loaded != null) {
            pagerState.value = loaded
            controller.longValue = System.currentTimeMillis()
        } else {
            snapped.value = true
        }
        // Clearing the request re-keys this effect; the new run sees null and exits, so the load
        // never loops.
        requestedPage.value = null
        payload.value = false
    }

    // Saves the loaded pages and the scroll position when the node is left.
    // The effect's result is ScreenContentLambda2 mode 3's PageCacheUpdate, which saves them only
    // while the query and policy still match the session and profile.
    DisposableEffect(query, node) {
        ScreenContentLambda2(query, node, B.C_2(gridState), app, policy, P.f0_2(pagerState), P.d0_2(controller))
            .invoke(P.F_2(this)) as DisposableEffectResult
    }

    // showPoster selects 170dp cells with 24dp header padding; otherwise cells are 135dp with no
    // padding.
    val paginationBar = app.uiConfig().isTv
    val CATALOG_POSTER_FOCUSED_S = if (paginationBar) 24.dp else 0.dp
    val CATALOG_POSTER_SIZE = GridCells.Adaptive(if (paginationBar) 170.dp else 135.dp)
    TvGrid(
        paginationBar, CATALOG_POSTER_SIZE, target, gridState,
        spacing = 8.dp,
        header = {
            Column(Modifier.padding(horizontal = CATALOG_POSTER_FOCUSED_S)) {
                render()
                focusedItem.value?.name?.let { Text(it) }
                // The spinner only shows over an empty grid, so later pages load without it.
                if (payload.value && pagerState.value.items.isEmpty()) {
                    CircularProgressIndicator()
                }
            }
        }
    ) {
        val pageState = pagerState.value
        items(pageState.items) { item ->
            Text(
                text = item.name.orEmpty(),
                modifier = Modifier
                    .onFocusChanged { if (it.isFocused) focusedItem.value = item }
                    .clickable { if (isActiveSource(query, app, policy)) onSelect(item.id) }
            )
        }
        // A failed load takes precedence over paging. Retry asks again for the page after the last
        // loaded one, e.g. pagesLoaded 2 requests page 3.
        if (snapped.value) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                Button(onClick = {
                    requestedPage.value = pageState.pagesLoaded + 1
                    resultSlot.intValue++
                }) { Text("Reintentar") }
            }
        } else if (pageState.hasMore && !payload.value) {
            // Requests the next page once the end of the grid is composed.
            item(span = { GridItemSpan(maxLineSpan) }) {
                // Keyed by pagesLoaded, so it fires once per loaded page. The item is only
                // composed when the grid reaches its end, and never while loading or after a
                // failure.
                LaunchedEffect(pageState.pagesLoaded) {
                    requestedPage.value = pageState.pagesLoaded + 1
                }
            }
        }
    }
}

/**
 * The query must equal the session key and the policy must equal one rebuilt from the profile's
 * current keys and flag; a null query is never active.
 */
fun isActiveSource(query: String?, app: App, policy: ObservedPolicy): Boolean {
    if (query != null && query == app.getSessionKey()) {
        val flag = app.isProfileFlagSet()
        val keys = app.getProfileKeys()
        if (policy == ObservedPolicy(keys, flag)) {
            return true
        }
    }
    return false
}

/**
 * Reads go through MutableState.value, so a call made during composition subscribes the caller to
 * later writes.
 */
fun readFlag(flag: MutableState<Boolean>): Boolean = flag.value

fun writeFlag(flag: MutableState<Boolean>, value: Boolean) {
    flag.value = value
}

@Composable
fun SearchResults(
    source: List<CatalogNode>, selectedKey: String?, onSelect: (CatalogNode) -> Unit,
    scope: () -> Unit
) {
    val searchText = rememberSaveable { mutableStateOf("") }
    // Names are normalized once per source list, with a null name treated as empty, so typing only
    // re-runs the filter.
    val indexed = remember(source) {
        source.map { Pair(it, ChannelNames.normalize(it.name ?: "")) }
    }
    val matches = remember(indexed, searchText.value) {
        val needle = ChannelNames.normalize(searchText.value)
        // Matching is substring containment on the normalized text and keeps source order.
        indexed.filter { it.second.contains(needle) }.map { it.first }
    }
    // Both dismissing and the close button call scope, so whoever passed scope decides when the
    // dialog goes away.
    AlertDialog(
        onDismissRequest = scope,
        confirmButton = { TextButton(onClick = scope) { Text("Cerrar") } },
        title = { Text("Buscar") },
        text = {
            Column {
                OutlinedTextField(
                    value = searchText.value,
                    onValueChange = { searchText.value = it },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                LazyColumn {
                    items(matches) { item ->
                        Text(
                            text = item.name.orEmpty(),
                            color = if (item.id.key() == selectedKey) MaterialTheme.colorScheme.primary else Color.Unspecified,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onSelect(item) }
                                .padding(vertical = 8.dp)
                        )
                    }
                }
            }
        }
    )
}

@Composable
fun ContentSection(
    app: App, policy: ObservedPolicy, query: String?, onOpen: (String) -> Any?,
    kind: CacheKey, sourceKind: CatalogFilter?, onSelect: (CatalogFilter) -> Unit,
    scope: () -> Unit
) {
    // The kind is saved by enum name so it survives recreation, and it falls back to kind whenever
    // query, kind or sourceKind change.
    val selectedKindName = rememberSaveable(query, kind, sourceKind) { mutableStateOf(kind.name) }
    val selectedKind = CacheKey.entries.first { it.name == selectedKindName.value }
    // The incoming filter only applies while the user stays on the kind it came with; switching
    // chips drops it.
    val activeFilter = if (selectedKind == kind) sourceKind else null
    // Recreated at 0 for each query, policy and kind; incrementing it forces a reload of the same
    // catalog.
    val reloadToken = remember(query, policy, selectedKind) { mutableIntStateOf(0) }
    val selectedKey = rememberSaveable(query, policy, selectedKind, sourceKind) { mutableStateOf<String?>(null) }
    val searchOpen = remember { mutableStateOf(false) }
    val yearPickerOpen = remember { mutableStateOf(false) }
    val reload = reloadToken.intValue
    // Keyed like the loader plus reload, so a retry resets this to null and the grid shows the
    // spinner again.
    val catalogResult = remember(query, policy, selectedKind, reload) {
        mutableStateOf<Result<List<CatalogNode>>?>(null)
    }
    LaunchedEffect(query, policy, selectedKind, reloadToken.intValue) {
        val loaded = loadCatalog(app.catalogJob(query, policy, selectedKind))
        catalogResult.value = loaded
        // The first node matching the filter is auto-selected only when nothing is selected yet,
        // so a user's pick is kept across reloads.
        if (activeFilter != null && selectedKey.value == null) {
            selectedKey.value = loaded.getOrNull()?.firstOrNull { activeFilter.matches(it.name) }?.id?.key()
        }
    }
    val nodes = catalogResult.value?.getOrNull() ?: emptyList()
    // Selection is by id key, so it survives a reload that returns new node objects; a key absent
    // from the list leaves nothing selected.
    val selectedNode = nodes.firstOrNull { it.id.key() == selectedKey.value }
    val yearEntries = remember(nodes) {
        // Only nodes named as a year enter the picker. distinctBy keeps the first node per year
        // and the list runs newest first, e.g. names 2021, 1999, 2021 give [2021, 1999] with the
        // first 2021 node.
        nodes.mapNotNull { parseYear(it.name)?.let { year -> Pair(year, it) } }
            .distinctBy { it.first }
            .sortedByDescending { it.first }
    }
    val undatedNode = remember(nodes) {
        // Among names that are not years the smallest wins, and compareBy orders a null name
        // before any text.
        nodes.filter { parseYear(it.name) == null }.minWithOrNull(compareBy { it.name })
    }
    val selectedYear = parseYear(selectedNode?.name)
    val isMoviesOrSeries = selectedKind == CacheKey.MOVIES || selectedKind == CacheKey.SERIES
    // Chips are offered only for filters that match at least one loaded node.
    val availableFilters = remember(nodes) {
        CatalogFilter.entries.filter { filter -> nodes.any { filter.matches(it.name) } }
    }

    val paginationBar = app.uiConfig().isTv
    val headerPadding = if (paginationBar) 24.dp else 0.dp
    // Shared by the kind-selection grid and ContentItemView, so the chips and the search and year
    // buttons stay above the item grid.
    val header: @Composable () -> Unit = {
        Column(Modifier.padding(horizontal = headerPadding)) {
            Row {
                CacheKey.entries.forEach { entry ->
                    FilterChip(
                        selected = entry == selectedKind,
                        onClick = { selectedKindName.value = entry.name },
                        label = { Text(entry.name) }
                    )
                }
            }
            Row {
                availableFilters.forEach { filter ->
                    FilterChip(
                        selected = filter == activeFilter,
                        onClick = { onSelect(filter) },
                        label = { Text(filter.name) }
                    )
                }
            }
            Row {
                TextButton(onClick = { searchOpen.value = true }) { Text(selectedNode?.name ?: "Buscar") }
                // The year button is offered only for movies and series.
                if (isMoviesOrSeries) {
                    TextButton(onClick = { yearPickerOpen.value = true }) {
                        Text(selectedYear?.toString() ?: "Año")
                    }
                }
            }
        }
    }

    if (selectedNode != null) {
        // Keying on these values means a change of node, kind, query or policy disposes the old
        // view, which saves its state, and starts a fresh one that restores its own.
        key(query, policy, selectedKind, selectedNode) {
            ContentItemView(
                app, selectedKind, selectedNode, policy, query,
                onOpen, Modifier.fillMaxSize(), header, scope
            )
        }
    } else {
        // With no selection the grid holds only the header and a status item: a spinner before the
        // first result, the error and retry on failure, a back button on an empty list, and
        // nothing once nodes exist.
        TvGrid(paginationBar, GridCells.Adaptive(135.dp), spacing = 9.dp, header = header) {
            val current = catalogResult.value
            when {
                current == null -> item(span = { GridItemSpan(maxLineSpan) }) {
                    CircularProgressIndicator()
                }
                current.isFailure -> item(span = { GridItemSpan(maxLineSpan) }) {
                    Column {
                        Text(current.exceptionOrNull()?.message.orEmpty())
                        // Incrementing the token clears catalogResult to null and restarts the
                        // loader.
                        Button(onClick = { reloadToken.intValue++ }) { Text("Reintentar") }
                    }
                }
                nodes.isEmpty() -> item(span = { GridItemSpan(maxLineSpan) }) {
                    TextButton(onClick = scope) { Text("Volver") }
                }
            }
        }
    }

    if (yearPickerOpen.value) {
        val years = yearEntries.map { it.first }
        val hasUndated = undatedNode != null
        // A null year picks the undated node. A year with no matching node leaves the selection
        // unchanged, and the dialog closes in every case.
        YearPickerDialog(years, selectedYear, true, hasUndated, { year: Int? ->
            val target = if (year == null) undatedNode else yearEntries.firstOrNull { it.first == year }?.second
            if (target != null) {
                selectedKey.value = target.id.key()
            }
            yearPickerOpen.value = false
        }, { yearPickerOpen.value = false })
    }
    if (searchOpen.value) {
        // Choosing a result selects it by id key and closes the dialog; dismissing only closes it.
        SearchResults(nodes, selectedKey.value, {
            selectedKey.value = it.id.key()
            searchOpen.value = false
        }, { searchOpen.value = false })
    }
}

// A name counts as a year when it is exactly four digits between 1888 and 2200.
private fun parseYear(name: String?): Int? =
    name?.trim()
        ?.takeIf { it.length == 4 && it.all { c -> c.isDigit() } }
        ?.toIntOrNull()
        ?.takeIf { it in 1888..2200 }

/**
 * The fetch's own Result is returned as is.
 */
suspend fun loadCatalog(fetch: EpisodeLookupJob): Result<List<CatalogNode>> = try {
    fetch.load()
} catch (error: CancellationException) {
    // Cancellation, such as the calling LaunchedEffect being re-keyed, is rethrown so the
    // coroutine stops instead of recording a failure.
    throw error
} catch (error: Exception) {
    // Any other exception becomes a failure with a fixed message, shown by ContentSection's error
    // item; the original cause is not kept.
    Result.failure(IllegalStateException("No se pudo cargar el catálogo actual."))
}
