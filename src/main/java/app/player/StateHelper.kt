/*
 * Compose screens for browsing a portal's channels. renderCategoryTabs picks the portal group,
 * loads its entries through loadPortalEntries and shows either a status grid or, once an entry is
 * selected, renderChannel's paged grid. renderChannelList is a searchable picker dialog that
 * writes back into the same selection state. renderChannel fills its pages and scroll position
 * from the shared cache under a lock on it, and hands its state to storeChannelState when it is
 * disposed. State moves between these functions as MutableState objects passed down.
 */
package app.player

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.iptv2.BrowsePages
import app.iptv2.ChannelNames
import app.iptv2.EntryFilter
import app.iptv2.IdentityKey
import app.iptv2.ObservedPolicy
import app.iptv2.TimedCache
import app.portal2.ChannelEntry
import app.portal2.Portal
import app.widgets.CatalogGrid
import co.privinor.iptv.App
import kotlin.coroutines.cancellation.CancellationException

/**
 * Shared by every renderChannel call, and the reads below hold its monitor.
 */
val cache: TimedCache = TimedCache(0)

fun readFlag(state: MutableState<Boolean>): Boolean = state.value

fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * True only for a non-null key equal to the app's current source key whose policy equals, by ==,
 * one built from the app's current policy set and flag.
 */
fun matchesSelection(key: String?, app: App, policy: ObservedPolicy): Boolean {
    if (key != null && key == app.currentSourceKey()) {
        val flag = app.currentPolicyFlag()
        if (policy == ObservedPolicy(app.currentPolicySet(), flag)) {
            return true
        }
    }
    return false
}

@Composable
fun renderChannel(
    app: App,
    portal: Portal,
    entry: ChannelEntry,
    policy: ObservedPolicy,
    key: String?,
    onOpen: (Any) -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // Keyed on key and entry, so the cache is consulted again whenever either changes.
    val cached =
        remember(key, entry) {
            synchronized(cache) {
                // Stale eviction runs on every lookup, even when key is null.
                cache.evictStale(key)
                // A null key never reads the cache, so the screen starts empty.
                if (key == null) {
                    null
                } else {
                    val identity = IdentityKey(entry)
                    val value = cache.entries.remove(identity)
                    // Re-insert so the entry counts as most recently used.
                    if (value != null) {
                        cache.entries[identity] = value
                    }
                    value
                }
            }
        }
    val pages =
        remember {
            mutableStateOf(cached?.pages ?: BrowsePages(emptyList(), 0, true, null, false))
        }
    val fetchedAtMs = remember { mutableLongStateOf(cached?.fetchedAtMs ?: 0L) }
    val gridState =
        remember {
            LazyGridState(cached?.scrollIndex ?: 0, cached?.scrollOffset ?: 0)
        }
    // Nothing loaded yet: request the first page right away.
    val requestedPage = remember { mutableStateOf(if (pages.value.lastPage == 0) 1 else null) }
    val sequence = remember { mutableIntStateOf(0) }
    // Starts true exactly when a first page is requested, so the initial fetch shows as loading.
    val loadingMore = remember { mutableStateOf(pages.value.lastPage == 0) }
    val canLoadMore = remember { mutableStateOf(false) }
    val focusedItem = remember { mutableStateOf<Any?>(null) }
    // A change to requestedPage or to sequence cancels the running load and calls loadChannelPage
    // again. Bumping sequence reruns the same page number.
    LaunchedEffect(requestedPage.value, sequence.intValue) {
        loadChannelPage(
            app,
            portal,
            entry,
            policy,
            requestedPage,
            loadingMore,
            canLoadMore,
            key,
            pages,
            fetchedAtMs,
        )
    }
    // Runs when the composable leaves the composition or key/entry change, so the grid's scroll
    // position is read at that moment.
    DisposableEffect(key, entry) {
        onDispose {
            storeChannelState(key, entry, gridState, app, policy, pages, fetchedAtMs)
        }
    }
    val wrapped = app.layoutInfo().wide
    // Wide layouts get 24dp padding and 170dp minimum cells, narrow ones no padding and 135dp
    // cells.
    val listPadding = if (wrapped) 24.dp else 0.dp
    CatalogGrid(
        wrapped,
        GridCells.Adaptive(if (wrapped) 170.dp else 135.dp),
        modifier,
        gridState,
        spacing = 8.dp,
        header = {
            ChannelHeader(content, listPadding, app, focusedItem, pages, loadingMore)
        },
        content = {
            channelGridItems(
                pages,
                key,
                app,
                policy,
                onOpen,
                focusedItem,
                loadingMore,
                canLoadMore,
                requestedPage,
                sequence,
            )
        },
    )
}

@Composable
fun renderChannelList(
    items: List<ChannelEntry>,
    key: String?,
    onOpen: (ChannelEntry) -> Unit,
    onSelect: () -> Unit,
) {
    // Holds the search text, kept across recreation by rememberSaveable.
    val searchToggle = rememberSaveable { mutableStateOf("") }
    val names =
        remember(items) {
            // Titles are normalized once per items list, with a null title treated as empty.
            items.map { channel ->
                channel to ChannelNames.normalizeKey(channel.title.orEmpty())
            }
        }
    val visibleResults =
        remember(names, searchToggle.value) {
            // The query is normalized the same way, and the filter keeps the items' original
            // order.
            val query = ChannelNames.normalizeKey(searchToggle.value)
            names.filter { it.second.contains(query) }.map { it.first }
        }
    // Dismissing the dialog and the close button both call onSelect.
    AlertDialog(
        onDismissRequest = onSelect,
        confirmButton = { PickerCloseButton(onSelect) },
        title = { PickerTitle() },
        text = { ChannelPickerBody(searchToggle, visibleResults, onOpen, key) },
    )
}

@Composable
fun renderCategoryTabs(
    app: App,
    policy: ObservedPolicy,
    key: String?,
    onOpen: (Any) -> Unit,
    portal: Portal,
    filter: EntryFilter?,
    onSelect: (Portal) -> Unit,
) {
    // Holds the chosen portal's name and resets to the given portal when key, portal or filter
    // change.
    val key1 = rememberSaveable(key, portal, filter) { mutableStateOf(portal.name) }
    // first throws if the saved name matches no Portal entry.
    val dynamicGroup = Portal.entries.first { it.name == key1.value }
    // The incoming filter applies only while the given portal is the one shown.
    val groupFilter = if (dynamicGroup == portal) filter else null
    // Incrementing reloadVersion creates a fresh null loadResult and relaunches the load. It
    // returns to 0 when key, policy or group change.
    val reloadVersion = remember(key, policy, dynamicGroup) { mutableIntStateOf(0) }
    val selectedId =
        rememberSaveable(key, policy, dynamicGroup, filter) { mutableStateOf<String?>(null) }
    val value1 = remember { mutableStateOf(false) }
    // null means the load has not finished yet.
    val loadResult =
        remember(key, policy, dynamicGroup, reloadVersion.intValue) {
            mutableStateOf<Result<List<ChannelEntry>>?>(null)
        }
    LaunchedEffect(key, policy, dynamicGroup, reloadVersion.intValue) {
        loadPortalEntries(
            key,
            app,
            policy,
            groupFilter,
            dynamicGroup,
            reloadVersion,
            loadResult,
            selectedId,
        )
    }
    // Loading and failure both show as an empty list.
    val entries = loadResult.value?.getOrNull() ?: emptyList()
    // If the saved id is missing from the new entries, selected is null and the status grid is
    // shown.
    val selected = entries.firstOrNull { it.id.asKey() == selectedId.value }
    val availableFilters =
        remember(entries) {
            // Only filters that match at least one loaded title are offered.
            EntryFilter.entries.filter { option -> entries.any { option.matches(it.title) } }
        }
    val loaded = loadResult.value
    // The filter is only kept when a successful load has no entry matching it.
    val unmatchedFilter =
        if (
            groupFilter != null &&
                loaded != null &&
                loaded.isSuccess &&
                entries.none { groupFilter.matches(it.title) }
        ) {
            groupFilter
        } else {
            null
        }
    val wrapped = app.layoutInfo().wide
    val titlePadding = if (wrapped) 24.dp else 0.dp
    val content: @Composable () -> Unit = {
        PortalHeader(
            titlePadding,
            dynamicGroup,
            key1,
            availableFilters,
            selected,
            entries,
            selectedId,
            unmatchedFilter,
            reloadVersion,
            value1,
            loadResult,
            onSelect,
        )
    }
    if (selected != null) {
        // Keying on these values discards renderChannel's remembered state whenever the selection
        // or its context changes, so its cache lookup runs again.
        androidx.compose.runtime.key(key, policy, dynamicGroup, selected) {
            renderChannel(
                app,
                dynamicGroup,
                selected,
                policy,
                key,
                onOpen,
                Modifier.fillMaxSize(),
                content,
            )
        }
    } else {
        CatalogGrid(
            wrapped,
            GridCells.Adaptive(135.dp),
            spacing = 9.dp,
            header = content,
            content = { portalStatusItems(entries, loadResult, reloadVersion) },
        )
    }
    // Picking an entry stores its id key as the selection and closes the dialog, and dismissing
    // just closes it.
    if (value1.value) {
        renderChannelList(
            entries,
            selectedId.value,
            { picked ->
                selectedId.value = picked.id.asKey()
                value1.value = false
            },
            { value1.value = false },
        )
    }
}

/**
 * CancellationException is rethrown so coroutine cancellation still propagates. Any other
 * Exception becomes a failure carrying a fixed message in place of the caught exception.
 */
suspend fun loadCatalog(repository: CatalogRepository): Result<Any?> =
    try {
        repository.loadCurrent()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(IllegalStateException("No se pudo cargar el cat\u00e1logo actual."))
    }
