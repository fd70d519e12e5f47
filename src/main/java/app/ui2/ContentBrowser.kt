/*
 * Compose screens for browsing a media catalog, opening a record's detail page with seasons, paged
 * episodes and related records, and turning records into playable media items. ContentHome keeps a
 * back stack of record ids on top of CatalogBrowser, while ContentScreen shows a single detail
 * page; both wrap their content in key() so a new profile policy or catalog fingerprint discards
 * all remembered state below. Every load goes through loadAsState, which reruns a suspend loader
 * whenever its key list changes and exposes null until a Result arrives. Playback leaves through
 * onPlay with an item built by toMediaItem and a queue of ordered episodes, and PageControls
 * drives zero-based paging in both the browser and the episode list.
 */
package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import co.privinor.iptv.App
import app.iptv.ContentKind as BrowseOrigin
import app.iptv.CatalogSection
import app.iptv.CatalogRepository
import app.iptv.EpisodeEntry
import app.iptv.EpisodeMatcher
import app.iptv.QueueItem as MediaItem
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import app.iptv.SeasonChoice
import app.iptv.SeriesTitleParser
import app.playback.PlayerHelpers
import app.ui.ComposableScreen
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import app.grid.TvGrid as CatalogGrid
import portal.CacheKey as BrowseEntry
import portal.ErrorCode
import portal.PlaybackException
import portal.ProviderCatalogRef
import app.picker.YearPickerDialog
import widgets.seasonCandidates

/**
 * Shows the detail page for one record id, reloading from scratch whenever the id, the profile's
 * filtering policy or the catalog fingerprint changes.
 */
@Composable
fun ContentScreen(
    app: App,
    id: String,
    onBack: () -> Unit,
    onOpenObserved: (ObservedRecord) -> Unit,
    onPlay: (MediaItem, List<MediaItem>) -> Unit,
) {
    val profile = app.profile.collectAsState()
    val catalogRevision = app.catalogRevision.collectAsState()
    val adultContent = app.catalogSettings().flow.collectAsState()
    val settingsRevision = app.catalogSettings().libraryState.collectAsState()
    val sortOrder = app.catalogSettings().builtinEnabled.collectAsState()
    // Compared by list equality: a change in any of these five values makes the fingerprint below
    // be recomputed, although none of them is passed to catalogFingerprint directly.
    val catalogKey = listOf(
        adultContent.value,
        settingsRevision.value,
        sortOrder.value,
        app.catalogSettings().sources.value,
        app.catalogSettings().pendingImports.value,
    )
    // Rebuilt on every new profile value; a null profile gives an unrestricted policy with no
    // hidden categories.
    val policy = remember(profile.value) {
        val restricted = profile.value?.restricted == true
        ObservedPolicy(profile.value?.hiddenCategoryIds.orEmpty().toSet(), restricted)
    }
    // catalogFingerprint() runs only when the profile, the settings key or the catalog revision
    // changes, so an unchanged catalog keeps the same string across recompositions.
    val fingerprint = remember(profile.value, catalogKey, catalogRevision.value) {
        app.catalogFingerprint()
    }
    // Any change of id, policy or fingerprint drops everything remembered inside, so ContentDetail
    // restarts its loads with empty results instead of showing data from the old context.
    key(id, policy, fingerprint) {
        // Registered inside the key block, so the handler is re-added together with the freshly
        // created detail.
        BackHandler(onBack = onBack)
        ContentDetail(app, id, policy, fingerprint, onBack, onOpenObserved, onPlay)
    }
}

/**
 * Horizontal row of season buttons in which the button for selectedId is disabled to mark it as
 * the current one.
 */
@Composable
fun SeasonChooser(
    choices: List<SeasonChoice>,
    selectedId: String,
    onSelect: (String) -> Unit,
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // singleOrNull gives null when no choice, or more than one choice, has this id; then every
    // button stays enabled.
    val selected = choices.singleOrNull { it.seasonId == selectedId }
    val ids = choices.map { it.seasonId }
    // Keyed on the selected id and the list of ids, so the row scrolls to the selection when it
    // first appears and again whenever the selection or the set of seasons changes; an id that is
    // not in the list (index -1) leaves the scroll where it is.
    LaunchedEffect(selectedId, ids) {
        val index = choices.indexOfFirst { it.seasonId == selectedId }
        if (index >= 0) {
            listState.animateScrollToItem(index)
        }
    }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("Temporadas", style = MaterialTheme.typography.titleMedium)
        LazyRow(
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(choices) { choice ->
                TextButton(
                    onClick = {
                        onSelect(choice.seasonId)
                        scope.launch { listState.animateScrollToItem(choices.indexOf(choice)) }
                    },
                    enabled = choice != selected,
                ) {
                    Text(choice.label)
                }
            }
        }
    }
}

/**
 * Filterable, paged grid of catalog records: type tabs, a search field, a category menu and a year
 * picker all feed one browse query, and each filter change resets the dependent filters and the
 * page.
 */
@Composable
fun CatalogBrowser(
    repository: CatalogRepository,
    policy: ObservedPolicy,
    onOpen: (ObservedRecord) -> Unit,
    isTv: Boolean,
    entry: BrowseEntry,
) {
    // Keyed on entry, so a new entry point resets the tab to the entry's tab label (one of the
    // mediaTypes labels).
    val selectedLabel = rememberSaveable(entry) { mutableStateOf(entry.tab) }
    val type = mediaTypes.first { it.first == selectedLabel.value }.second
    val query = rememberSaveable { mutableStateOf("") }
    val debouncedQuery = rememberSaveable { mutableStateOf("") }
    // The trimmed copy is what the loads depend on, so typing "abc " after "abc" changes neither
    // the results key nor the page.
    LaunchedEffect(query.value) {
        debouncedQuery.value = query.value.trim()
    }
    // Cleared whenever the type changes, because categories are loaded per type.
    val category = rememberSaveable(type) { mutableStateOf<String?>(null) }
    // Cleared when the type or the category changes, since the available years depend on both.
    val selectedYear = rememberSaveable(type, category.value) { mutableStateOf<Int?>(null) }
    // Only movies and series can be filtered by year.
    val yearsEnabled = type == "movie" || type == "series_or_season"
    // A year chosen earlier is kept in selectedYear, but it is ignored while the current type has
    // no year filter.
    val year = if (yearsEnabled) selectedYear.value else null
    val yearPickerOpen = remember { mutableStateOf(false) }
    // Back to page 0 whenever any filter or the policy changes; for example, searching a new term
    // while on page 3 shows page 1 of the new results.
    val page = rememberSaveable(type, debouncedQuery.value, category.value, year, policy) { mutableIntStateOf(0) }
    // Incremented by the retry buttons; because it is part of every load key below, one press
    // reruns the results, categories and years loads.
    val reloadTick = remember { mutableIntStateOf(0) }
    // The key holds every input of browse, so a change in any of them discards the old result,
    // shows null (a spinner) and starts a new load.
    val results = loadAsState(
        listOf(type, debouncedQuery.value, category.value, year, page.intValue, policy, reloadTick.intValue),
    ) {
        repository.browse(type, debouncedQuery.value, category.value, year, page.intValue, policy)
    }
    // A failed or still-running load gives an empty list, which hides the category button
    // entirely.
    val categories = loadAsState(listOf(type, policy, reloadTick.intValue)) {
        repository.categories(type, policy)
    }.value?.getOrNull() ?: emptyList()
    // For types without years the loader returns an empty list right away, which keeps the year
    // button disabled.
    val years = loadAsState(listOf("years", type, category.value, policy, reloadTick.intValue)) {
        if (yearsEnabled) repository.years(type, category.value, policy) else emptyList()
    }
    val categoryMenuOpen = remember { mutableStateOf(false) }
    val horizontalPadding = if (isTv) 24.dp else 0.dp
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    // The footer's page buttons show page + 1 and offer "next" only after a successful load that
    // reports hasNext; changing the page also scrolls the grid back to its first item.
    CatalogGrid(
        isTv = isTv,
        columns = GridCells.Adaptive(135.dp),
        state = gridState,
        spacing = 8.dp,
        // The first commit's header (BrowseGridContent4): the saved-catalogue notice, the search field, the
        // type chips, the category menu, the year button and, on a TV, the summary of the page shown.
        header = {
            Column {
                val composer = P.p_2.wrap(currentComposer)
                BrowseGridContent4(horizontalPadding.value, P.f0_2(selectedLabel), isTv, composer.k(B0.E0_2.n) as B0.j1_2?,
                    g0.g(focusManager), P.f0_2(query), yearsEnabled, P.f0_2(categoryMenuOpen), categories, P.f0_2(category),
                    P.f0_2(yearPickerOpen), years.asResult(), year, results.asResult()).f(z.v_2.a, composer, 0)
            }
        },
        footer = {
            PageControls(
                page = page.intValue,
                hasNext = results.value?.getOrNull()?.hasMore == true,
                onPageChange = { newPage ->
                    page.intValue = newPage
                    scope.launch { gridState.scrollToItem(0) }
                },
            )
        },
    ) {
        // null means loading, a failure offers a retry, and a success lists the page's records.
        val result = results.value
        // Records are keyed by id, and the lazy grid requires keys to be unique, so a page must
        // not contain the same record id twice.
        when {
            result == null -> item { CircularProgressIndicator() }
            result.isFailure -> item {
                TextButton(onClick = { reloadTick.intValue++ }) {
                    Icon(Icons.Filled.Refresh, contentDescription = null)
                }
            }
            else -> items(result.getOrThrow().items as List<ObservedRecord>, key = { it.id }) { record ->
                RecordCard(record) { onOpen(record) }
            }
        }
    }
    // Choosing a year changes the results key, which resets the page to 0; the grid is scrolled to
    // the top as well.
    if (yearPickerOpen.value) {
        val yearOptions = years.value?.getOrNull() ?: emptyList()
        // The options come from the last successful years load, or an empty list when that load
        // failed or has not finished.
        YearPickerDialog(
            yearOptions,
            year,
            onSelect = { selected ->
                selectedYear.value = selected
                yearPickerOpen.value = false
                scope.launch { gridState.scrollToItem(0) }
            },
            onDismiss = { yearPickerOpen.value = false },
        )
    }
}

/**
 * Clickable card with a record's title (at most two lines) and its type label; the application
 * context must be the App class, because the TV flag is read from it.
 */
@Composable
fun RecordCard(record: ObservedRecord, onClick: () -> Unit) {
    val tv = (LocalContext.current.applicationContext as App).uiConfig().isTv
    // Tracks focus so a white border marks the card that D-pad navigation has reached.
    val focused = remember { mutableStateOf(false) }
    val border = if (focused.value) BorderStroke(3.dp, Color.White) else null
    val base = Modifier
    // On TV the card fills its grid cell at 205dp high; elsewhere it is centered, at most 132dp
    // wide and 184dp high.
    val size = (
        if (tv) base.fillMaxWidth()
        else base.fillMaxWidth().wrapContentWidth().widthIn(max = 132.dp)
        ).height(if (tv) 205.dp else 184.dp)
    Card(
        onClick = onClick,
        modifier = size.onFocusChanged { focused.value = it.isFocused },
        border = border,
    ) {
        Column {
            Text(record.title, maxLines = 2)
            Text(typeLabel(record.type), style = MaterialTheme.typography.labelSmall)
        }
    }
}

/**
 * Catalog entry screen that shows the browser, or the detail page on top of a back stack of record
 * ids opened from it.
 */
@Composable
fun ContentHome(
    app: App,
    // The route's player: a queue and the index to start at.
    onPlay: (List<MediaItem>, Int) -> Unit,
    initialId: String?,
    entry: BrowseEntry,
    origin: BrowseOrigin? = null,
    onNavigate: (String) -> Unit,
    onExit: () -> Unit,
) {
    val profile = app.profile.collectAsState()
    val catalogRevision = app.catalogRevision.collectAsState()
    val adultContent = app.catalogSettings().flow.collectAsState()
    val settingsRevision = app.catalogSettings().libraryState.collectAsState()
    val sortOrder = app.catalogSettings().builtinEnabled.collectAsState()
    val catalogKey = listOf(
        adultContent.value,
        settingsRevision.value,
        sortOrder.value,
        app.catalogSettings().sources.value,
        app.catalogSettings().pendingImports.value,
    )
    // The policy is remembered on these two fields only, so a profile update that leaves them
    // unchanged keeps the same policy and does not reset the screen.
    val restricted = profile.value?.restricted
    val hiddenIds = profile.value?.hiddenCategoryIds
    val policy = remember(restricted, hiddenIds) {
        val isRestricted = profile.value?.restricted == true
        ObservedPolicy(profile.value?.hiddenCategoryIds.orEmpty().toSet(), isRestricted)
    }
    // Recomputed when the settings key, profile, policy or catalog revision changes; a new value
    // resets the whole screen through the key below.
    val fingerprint = remember(catalogKey, profile.value, policy, catalogRevision.value) {
        app.catalogFingerprint()
    }
    // A new policy or fingerprint clears the back stack and every saved screen state, so detail
    // pages opened under the old context are not kept.
    key(policy, fingerprint) {
        // Record ids with the visible detail last; it starts as [initialId], or empty to show the
        // browser, and is rebuilt when initialId, entry or origin changes.
        val backStack = rememberSaveable(initialId, entry, origin) {
            mutableStateOf(listOfNotNull(initialId))
        }
        // Keeps the saveable state of each screen under "browser" or "detail-<id>", so going back
        // to the browser restores its tab, filters and page; opening the same id twice shares one
        // saved state.
        val stateHolder = rememberSaveableStateHolder()
        // Opening a record pushes its id; for example, opening A from the browser and then related
        // record B gives [A, B].
        val openDetail: (ObservedRecord) -> Unit = { record ->
            backStack.value = backStack.value + record.id
        }
        // Enabled only while a detail is shown: [A, B] becomes [A], then [] shows the browser, and
        // a further back press reaches the outer handlers.
        BackHandler(enabled = backStack.value.isNotEmpty()) {
            backStack.value = backStack.value.dropLast(1)
        }
        if (backStack.value.isNotEmpty()) {
            stateHolder.SaveableStateProvider("detail-" + backStack.value.last()) {
                ContentDetail(
                    app,
                    backStack.value.last(),
                    policy,
                    fingerprint,
                    onBack = { backStack.value = backStack.value.dropLast(1) },
                    onOpenObserved = openDetail,
                    // An item plays from its place in the queue, or alone when the queue lacks it (a film).
                    onPlay = { item, queue ->
                        val index = queue.indexOfFirst { it.id == item.id }
                        if (index < 0) onPlay(listOf(item), 0) else onPlay(queue, index)
                    },
                )
            }
        } else {
            stateHolder.SaveableStateProvider("browser") {
                // The first commit's catalogue view (ComposableScreen kind 1): its "En línea" / "Guardado" switch shows the
                // provider's sections under this viewer's scope (ContentSection, which opens an id) or CatalogBrowser.
                val section = remember { mutableStateOf<CatalogSection?>(null) }
                ComposableScreen(app, policy, app.getSessionKey(),
                    K4.c_2 { if (it is ObservedRecord) openDetail(it) else backStack.value = backStack.value + it as String },
                    entry, section.value, K4.c_2 { section.value = it as CatalogSection }, K4.a_2 { onExit() })
                    .h(P.p_2.wrap(currentComposer), 0)
            }
        }
    }
}

/**
 * Detail page for one record: it loads the record, its episodes, related records and, once the
 * record is known, series details, then builds the season list, ordered and paged episodes and the
 * play queue.
 */
@Composable
fun ContentDetail(
    app: App,
    id: String,
    policy: ObservedPolicy,
    fingerprint: String,
    onBack: () -> Unit,
    onOpenObserved: (ObservedRecord) -> Unit,
    onPlay: (MediaItem, List<MediaItem>) -> Unit,
) {
    val repository = app.catalogRepository()
    // Remembered per id, so moving to another record starts its retry counter again at zero.
    val reloadTick = remember(id) { mutableIntStateOf(0) }
    // The record, episodes and related loads run independently; each key carries the same context
    // plus a distinct marker, so a retry or a context change restarts all of them.
    val record = loadAsState(listOf(id, policy, fingerprint, reloadTick.intValue)) {
        app.findRecord(id, policy)
    }
    val episodes = loadAsState(listOf(id, policy, fingerprint, reloadTick.intValue, "episodes")) {
        repository.episodes(id, policy)
    }
    val related = loadAsState(listOf(id, policy, fingerprint, reloadTick.intValue, "related")) {
        repository.related(id, policy)
    }
    val base = record.value?.getOrNull()
    // Depends on the loaded record, so it starts only after that load succeeds; while base is null
    // the loader yields a successful null result.
    val seriesDetails = loadAsState(
        listOf(id, policy, fingerprint, reloadTick.intValue, base?.id, base?.type, "current-series-detail"),
    ) {
        base?.let { app.seriesDetails(it, policy) }
    }
    val details = seriesDetails.value?.getOrNull()
    // Only PlaybackException failures are inspected; any other exception gives null here.
    val detailsError = seriesDetails.value?.exceptionOrNull() as? PlaybackException
    val providerMissing = detailsError?.reason == ErrorCode.PROVIDER_NOT_CONFIGURED
    // Series details may carry a fuller record; without them the plain record load is used.
    val current = details?.parent ?: record.value?.getOrNull()
    // Remembered per fingerprint, so a new catalog context reads from a freshly fetched access
    // object.
    val access = remember(fingerprint) { app.managedAccess() }
    val accessRevision = access.refreshTrigger.collectAsState()
    // The profile id captured when the fingerprint was taken, compared later to detect a profile
    // switch.
    val profileId = remember(fingerprint) { app.profile.value?.id }
    val inList = remember(id, fingerprint, current?.type) { mutableStateOf(false) }
    val busy = remember(id, fingerprint) { mutableStateOf(false) }
    // Reruns when the record, its type or the access revision changes; the membership answer is
    // stored only if isCurrentContext still matches the captured fingerprint, profile id and
    // policy.
    LaunchedEffect(id, fingerprint, current?.type, accessRevision.value) {
        // The first commit's validateSessionJob: the context check, FavoriteCheckSuspend on IO (a channel
        // among the favourite channel ids, else a favourite title; a failed read is false), the check again.
        if (current != null) {
            validateSessionJob(fingerprint, app, profileId, policy, inList, current, access, current.id)
        } else if (isCurrentContext(fingerprint, app, profileId, policy)) {
            inList.value = false
        }
    }
    val isSeries = current?.type == "series_or_season"
    // For series, episodes and related records come from the series details unless the provider is
    // not configured; in that case, and for every other type, the plain repository loads are used
    // instead.
    val episodeRecords = if (isSeries && !providerMissing) {
        (details?.episodes as List<ObservedRecord>?) ?: emptyList()
    } else {
        episodes.value?.getOrNull() ?: emptyList()
    }
    val relatedRecords = if (isSeries && !providerMissing) {
        (details?.seasons as List<ObservedRecord>?) ?: emptyList()
    } else {
        related.value?.getOrNull() ?: emptyList()
    }
    // Season candidates are the series' own candidates plus related series records, with duplicate
    // ids removed; non-series records give no seasons.
    val seasons = remember(current, relatedRecords) {
        current?.takeIf { isSeries }?.let { series ->
            val candidates = (seasonCandidates(series) + relatedRecords.filter { it.type == "series_or_season" })
                .distinctBy { it.id }
            // Season number from the metadata keys, else from the titles; ambiguous values give none.
            val numbered = candidates.map { candidate ->
                val metadata = runCatching {
                    // Only the first 65537 characters are parsed; a parse failure or a non-object
                    // value gives null metadata, so the number must then come from the titles.
                    Json.parseToJsonElement(candidate.rawJson.take(65537)) as? JsonObject
                }.getOrNull()
                // Only values of one to three digits count; {"season":"2","seasonNumber":"2"}
                // gives 2, {"season":"2","temporada":"3"} gives none, and a conflict like this
                // does not fall back to the titles.
                val fromMetadata = listOf("seasonNumber", "season_number", "seasonNo", "season", "temporada")
                    .mapNotNull { key ->
                        (metadata?.get(key) as? JsonPrimitive)?.contentOrNull
                            ?.takeIf { Regex("[0-9]{1,3}").matches(it) }
                            ?.toIntOrNull()
                    }
                    .distinct()
                val number = if (fromMetadata.isNotEmpty()) {
                    fromMetadata.singleOrNull()
                } else {
                    // The title and original title are parsed separately: a single number, or two
                    // that agree, is used; two different numbers give none.
                    listOfNotNull(
                        SeriesTitleParser.parseSeasonNumber(candidate.title),
                        candidate.originalTitle?.let { SeriesTitleParser.parseSeasonNumber(it) },
                    ).distinct().singleOrNull()
                }
                candidate to number
            }
            // Season numbers held by more than one candidate; these need a suffix in their labels.
            val repeated = numbered.filter { it.second != null }
                .groupBy { it.second }
                .filter { it.value.size > 1 }
                .keys
            // A candidate's variant is the name of the one variant pattern found in its title and
            // original title together; no match, or several, gives null.
            val variantOf = numbered.associate { (candidate, _) ->
                candidate.id to (SeriesTitleParser.LANGUAGE_TAGS as List<x4.i>)
                    .filter { tag ->
                        (tag.m as T4.p_2).a(candidate.title + " " + (candidate.originalTitle ?: ""))
                    }
                    .map { it.l as String }
                    .singleOrNull()
            }
            // Labels are the bare number when it is unique, otherwise the trimmed title, or "Sin
            // número" when the title is blank; the stable sort puts unnumbered seasons last in
            // their original order.
            numbered.map { (candidate, number) ->
                val label = when {
                    number == null -> candidate.title.trim().ifEmpty { "Sin número" }
                    number !in repeated -> number.toString()
                    else -> {
                        // Several seasons share the number: tell them apart by variant or title.
                        val variant = variantOf[candidate.id]
                        // Example: two seasons numbered 1, one matching variant X and one matching
                        // none, are labeled "1 · X" and "1 · <its title>", since each variant
                        // occurs once for that number.
                        val sameVariant = numbered.count { (other, otherNumber) ->
                            otherNumber == number && variantOf[other.id] == variant
                        }
                        // When several seasons share both the number and the variant, the title is
                        // the suffix instead.
                        val suffix = variant?.takeIf { sameVariant == 1 } ?: candidate.title
                        "$number · $suffix"
                    }
                }
                // The label is shown in the chooser; the season number is used for sorting.
                SeasonChoice(candidate.id, candidate.title, number, label)
            }.sortedBy { it.seasonNumber ?: Int.MAX_VALUE }
        } ?: emptyList()
    }
    // Each entry carries the title plus the original title when it differs, and a duration only
    // when it parses as a whole number above zero.
    val episodeEntries = remember(episodeRecords) {
        episodeRecords.map { episode ->
            val extra = episode.originalTitle?.takeIf { it != episode.title }
            EpisodeEntry(
                episode.id,
                listOfNotNull(episode.title, extra).joinToString(" "),
                episode.durationSeconds?.takeIf { it > 0L },
                null,
            )
        }
    }
    // Ordered entries are mapped back to their records by id; an entry whose id has no record is
    // dropped.
    val orderedEntries = remember(episodeEntries) { EpisodeMatcher.sortEntries(episodeEntries) as List<EpisodeEntry> }
    val episodesById = remember(episodeRecords) { episodeRecords.associateBy { it.id } }
    val orderedEpisodes = remember(orderedEntries, episodesById) {
        orderedEntries.mapNotNull { episodesById[it.episodeId] }
    }
    val seriesTitle = current?.title
    // Only records that toMediaItem accepts end up in the queue, each tagged with the current
    // series title.
    val playQueue = remember(seriesTitle, orderedEpisodes) {
        orderedEpisodes.mapNotNull { episode ->
            toMediaItem(episode)
        }
    }
    // Selected season and episode page survive recreation, but reset for a new id, policy or
    // fingerprint.
    val seasonKey = rememberSaveable(id, policy, fingerprint) { mutableStateOf<String?>(null) }
    val episodePageIndex = rememberSaveable(id, policy, fingerprint) { mutableIntStateOf(0) }
    // The visible page is derived from the ordered entries, the selected season key and the page
    // index, and is recomputed when any of them changes.
    val episodePage = remember(orderedEntries, seasonKey.value, episodePageIndex.intValue) {
        EpisodeMatcher.filterEntries(orderedEntries, seasonKey.value.orEmpty(), episodePageIndex.intValue)
    }
    val pageEpisodes = remember(episodePage, episodesById) {
        (episodePage.items as List<EpisodeEntry>).mapNotNull { episodesById[it.episodeId] }
    }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // After a page change, the list jumps to the top and focus moves to the header, so a TV user
    // starts again there.
    val changeEpisodePage: (Int) -> Unit = { newPage ->
        episodePageIndex.intValue = newPage
        scope.launch {
            listState.scrollToItem(0)
            focusRequester.requestFocus()
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(24.dp, 24.dp, 24.dp, 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onBack, modifier = Modifier.focusRequester(focusRequester)) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        }
        // The record's card (the first commit's DetailItemContent): poster, title, metadata, play,
        // the favourite button (FavoriteToggle under the session guard, over busy and inList) and,
        // for a series, the state of its episodes (the local capture's when the provider is missing).
        if (current != null) {
            item {
                DetailItemContent(current, K4.e_2 { queue, index -> onPlay((queue as List<MediaItem>)[index as Int], queue); x4.y_2.a },
                    PlayerHelpers.toCatalogueItem(current), profileId, P.f0_2(busy), fingerprint, app, policy, current.id, access,
                    P.f0_2(inList), providerMissing, detailsError, P.c0_2(reloadTick), episodeRecords, details,
                    K4.c_2 { _ -> current.parentId?.let { series -> scope.launch { app.findRecord(series, policy)?.let(onOpenObserved) } }; x4.y_2.a },
                    seriesDetails.asResult(), episodes.asResult()).f(A.c_2(this), P.p_2.wrap(currentComposer), 0)
            }
        }
        // Retry appears when the record load failed or the series details failed for a reason
        // other than a missing provider; one press reruns all four loads.
        if (record.value?.isFailure == true || (detailsError != null && !providerMissing)) {
            item {
                TextButton(onClick = { reloadTick.intValue++ }) {
                    Icon(Icons.Filled.Refresh, contentDescription = null)
                }
            }
        }
        // Shown only with at least two seasons; choosing one stores its id as the season key and
        // returns the episode list to its first page.
        if (seasons.size > 1) {
            item {
                SeasonChooser(
                    seasons,
                    seasonKey.value ?: current?.id.orEmpty(),
                    onSelect = { seasonId ->
                        seasonKey.value = seasonId
                        episodePageIndex.intValue = 0
                    },
                )
            }
        }
        // Only the episodes of the current page are listed; pressing one plays it with the full
        // ordered queue.
        items(pageEpisodes, key = { it.id }) { episode ->
            RecordCard(episode) {
                toMediaItem(episode)?.let { onPlay(it, playQueue) }
            }
        }
        // Paging controls are hidden while the current page has no episodes.
        if (pageEpisodes.isNotEmpty()) {
            item {
                PageControls(
                    page = episodePageIndex.intValue,
                    hasNext = episodePage.pageIndex < episodePage.pageCount - 1,
                    onPageChange = changeEpisodePage,
                )
            }
        }
        // Related keys get a prefix so a record that also appears among the episodes does not
        // clash with its episode key.
        items(relatedRecords, key = { "related-" + it.id }) { other ->
            RecordCard(other) { onOpenObserved(other) }
        }
    }
}

/** A load's result as the x4.l_2 that the first commit's Java items read (null while loading). */
private fun <T> MutableState<Result<T>?>.asResult(): P.Y_2<x4.l_2?> =
    P.f0_2(mutableStateOf(value?.let { x4.l_2(it.exceptionOrNull()?.let { e -> x4.k_2(e) } ?: it.getOrNull()) }))

/**
 * True only when the fingerprint is non-null and still current, the active profile id is unchanged
 * and a policy rebuilt from the app's present state equals the given one; callers use it to drop
 * answers that arrive after a context switch.
 */
fun isCurrentContext(fingerprint: String?, app: App, profileId: String?, policy: ObservedPolicy): Boolean {
    if (fingerprint != null && fingerprint == app.catalogFingerprint()) {
        if (app.profile.value?.id == profileId) {
            val restricted = app.isRestrictedProfile()
            val hiddenIds = app.profileTags()
            if (policy == ObservedPolicy(hiddenIds, restricted)) {
                return true
            }
        }
    }
    return false
}

/**
 * Previous, page number and next controls for a zero-based page index; the text shows page + 1.
 */
@Composable
fun PageControls(
    page: Int,
    hasNext: Boolean,
    modifier: Modifier = Modifier,
    onPageChange: (Int) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Disabled on page 0, so this button never asks for a negative page.
        TextButton(onClick = { onPageChange(page - 1) }, enabled = page > 0) {
            Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = null)
        }
        Text("Página ${page + 1}", style = MaterialTheme.typography.labelLarge)
        TextButton(onClick = { onPageChange(page + 1) }, enabled = hasNext) {
            Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}

/**
 * Spanish display label for a record type; any unlisted type, including "other", is shown as
 * "Ficha".
 */
fun typeLabel(type: String): String =
    when (type) {
        "series_or_season" -> "Serie o temporada"
        "movie" -> "Película"
        "episode" -> "Episodio"
        "channel" -> "Canal de TV"
        "trailer" -> "Tráiler"
        "short_video" -> "Video corto"
        else -> "Ficha"
    }

// The result stays null until the loader for the current key has finished.
@Composable
fun <T> loadAsState(key: List<Any?>, load: suspend () -> T): MutableState<Result<T>?> {
    // Keyed by list equality: a new key creates a fresh state holding null, so an old result is
    // never shown against new inputs.
    val state = remember(key) { mutableStateOf<Result<T>?>(null) }
    // A key change cancels the running loader and starts a new one; thrown exceptions are stored
    // as failures, which the screens turn into retry buttons.
    LaunchedEffect(key) {
        state.value = runCatching { load() }
    }
    return state
}

/**
 * Maps a playable record to a media item; every type other than channel, movie and episode returns
 * null.
 */
fun toMediaItem(record: ObservedRecord): MediaItem? {
    val kind = when (record.type) {
        "channel" -> "live"
        "movie" -> "movie"
        "episode" -> "episode"
        else -> return null
    }
    // The series link is kept only for episodes; for example, a "channel" record becomes kind
    // "live" with a logo key derived from its title and no series id.
    val seriesId = if (kind == "episode") record.parentId else null
    val source = ProviderCatalogRef(record.id)
    return MediaItem(record.id, record.title, kind, null, null, null, null, null, seriesId, source, null, null, false, null)
}

@JvmField
val mediaTypes = listOf(
    "Películas" to "movie",
    "Series" to "series_or_season",
    "TV" to "channel",
    "Episodios" to "episode",
    "Otros" to "other",
    "Todo" to null,
)

// The record and profile fields under the names this file reads.
// The browser tab of an entry kind: live channels are the "TV" records, anime is catalogued as series.
private val BrowseEntry.tab: String get() = when (this) {
    BrowseEntry.LIVE -> "TV"
    BrowseEntry.ANIME -> "Series"
    else -> label
}
private val ObservedRecord.title: String get() = name
private val ObservedRecord.type: String get() = entityKind.orEmpty()
private val ObservedRecord.originalTitle: String? get() = alias
private val app.iptv.Profile.restricted: Boolean get() = kids
private val app.iptv.Profile.hiddenCategoryIds: List<String> get() = blocked.map { it as String }
