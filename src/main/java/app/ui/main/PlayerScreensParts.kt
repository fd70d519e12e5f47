/*
 * Route screens of app.ui.NavHostContent that the tree lacks, in their plainest working form: the
 * favourites list (route "favorites", TitleList) and the screen of any other route (the settings
 * route that SettingsNavAction opens: MainTabs, which app.player2.PlayerScreens.MainTabsScreen hands on to), plus the
 * status that a status screen shows and a library section
 * (SectionScreen, with its header's selector ListSection). F1 callers pass the Composer stand-in and a changed mask.
 */
@file:JvmName("PlayerScreensKt")
@file:JvmMultifileClass

package app.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import app.iptv.Channel
import app.iptv.FavoriteEntry
import app.iptv.FavoritesSnapshot
import app.ui2.loadContent
import androidx.compose.runtime.MutableState
import app.iptv.LibraryData
import app.iptv.ProfileDialogs
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import app.iptv.SortOrder
import app.ui2.BrowseGridContent5
import app.ui2.LabelComposable
import app.ui2.SearchUiKt
import app.ui2.StateSetter
import app.ui2.FavoritesFilter
import app.ui2.EpisodeGridContent
import app.ui2.PlaylistSnapshot
import app.iptv.EntryKind
import androidx.compose.ui.focus.onFocusChanged
import app.ui2.LibrarySnapshot
import androidx.compose.ui.platform.LocalFocusManager
import app.ui2.PendingItemHolder
import app.ui2.SortAndCountProvider
import app.ui.UiEventHandler
import app.ui2.SourceCategory
import app.ui2.AnimeSectionLoader
import app.ui2.CategoryGridContent
import app.ui2.BrowseGridContent2
import androidx.compose.material3.FilterChip
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import app.player.loadContent as loadSection
import app.iptv.Profile
import app.player.emitIn
import co.privinor.iptv.App

/** What a status screen shows: a title, a message and the label of its one action. */
class ScreenStatus(@JvmField val title: String, @JvmField val message: String, @JvmField val actionLabel: String)

/**
 * "Mi lista" (the favourites): BrowseGridContent5 draws its header, search field and filter chips;
 * the first commit's app.ui2 loadContent (syncContent) builds the list, and its grid filler
 * (app.ui2.EpisodeGridContent) draws the entries that the search text and the chosen filter let
 * through, one row each (SearchField, through FavoriteToggleAction: a click opens the entry as
 * ItemSelectAction routes it, "Quitar" takes it off the list), then the empty state and the
 * notice of unavailable entries. refreshKey reloads them.
 */
fun TitleList(
    app: App,
    refreshKey: Int,
    onSelect: (Any?) -> Any?,
    onToggleFavorite: (Any?) -> Any?,
    onOpenChannel: (Any?, Any?) -> Any?,
    onBack: () -> Any?,
    composer: P.p_2,
    changed: Int
) = emitIn(composer, changed) { Favorites(app, refreshKey, onSelect, onOpenChannel, onBack) }

@Suppress("UNCHECKED_CAST")
@Composable
private fun Favorites(
    app: App,
    refreshKey: Int,
    onSelect: (Any?) -> Any?,
    onOpenChannel: (Any?, Any?) -> Any?,
    onBack: () -> Any?
) {
    val store = app.favoritesStore
    val revision = store.refreshTrigger.collectAsState().value
    val settings = app.filterSettings
    // What the first commit's favourites sync reads (PlaylistSnapshot.isCurrent checks the same flows).
    val allChannels = app.catalog().prefsFlow.collectAsState().value
    val library = settings.libraryState.collectAsState().value
    val sources = settings.sources.collectAsState().value
    val hideObserved = settings.flow.collectAsState().value
    val builtin = settings.builtinEnabled.collectAsState().value
    val query = remember { P.f0_2(mutableStateOf("")) }
    val filters = remember { P.f0_2(mutableStateOf(FavoritesFilter.entries.toList())) }
    val filter = remember { P.f0_2(mutableStateOf(FavoritesFilter.ALL)) }
    // The list is loading from the start, so its empty state waits for the first load.
    val loading = remember { P.f0_2(mutableStateOf(true)) }
    val loadFailed = remember { P.f0_2(mutableStateOf(false)) }
    val retry = remember { P.c0_2(mutableIntStateOf(0)) }
    val snapshot = remember { P.f0_2(mutableStateOf<FavoritesSnapshot?>(FavoritesSnapshot(0, emptyList<Any?>()))) }
    // The playlist the list was built from: a row opens its entry only while it is current.
    val playlist = remember { P.f0_2(mutableStateOf<PlaylistSnapshot?>(null)) }
    // The name of the row last focused, and the ids taken off the list while their removal runs.
    val selected = remember { P.f0_2(mutableStateOf<String?>(null)) }
    val hidden = remember { P.f0_2(mutableStateOf(emptySet<String>())) }
    // Taking an item off the list moves changes on, so the list is read again.
    val changes = remember { P.c0_2(mutableIntStateOf(0)) }
    LaunchedEffect(refreshKey, revision, changes.k(), retry.intValue, allChannels, library, sources, hideObserved, builtin) {
        val profileId = (app.accountState.value as Profile?)?.id ?: run { loading.value = false; return@LaunchedEffect }
        loadContent(
            app, loading as MutableState<Boolean>, loadFailed as MutableState<Boolean>, playlist as MutableState<PlaylistSnapshot?>,
            snapshot as MutableState<FavoritesSnapshot?>,
            mutableStateOf(allChannels as List<Channel>), mutableStateOf(library as LibraryData), mutableStateOf(sources as List<ObservedRecord>),
            mutableStateOf(hideObserved as Boolean), mutableStateOf(builtin as Boolean),
            store, ObservedPolicy(app.getProfileKeys(), app.isProfileFlagSet()), profileId, app.profileKey()
        )
    }
    val text = query.value.trim()
    val entries = (snapshot.value!!.entries as List<FavoriteEntry>).filter {
        it.id !in hidden.value && (text.isEmpty() || it.name.contains(text, ignoreCase = true)) && when (filter.value) {
            FavoritesFilter.ALL -> true
            FavoritesFilter.CHANNELS -> it.kind == EntryKind.CHANNEL
            FavoritesFilter.MOVIES -> it.kind == EntryKind.MOVIE
            FavoritesFilter.SERIES -> it.kind == EntryKind.SERIES
        }
    }
    val header = BrowseGridContent5(0f, app.appConfig, g0.g(LocalFocusManager.current), query, filters, filter, loading, loadFailed, retry)
    // The empty state's "Explorar contenido" runs onBack (Inicio) while the profile and policy still match;
    // a catalogue record opens as its title.
    val grid = EpisodeGridContent(entries, (app.accountState.value as Profile?)?.id, app, app.profileKey(),
        ObservedPolicy(app.getProfileKeys(), app.isProfileFlagSet()), K4.e_2 { queue, index -> onOpenChannel(queue, index) },
        K4.c_2 { id -> onSelect(entries.first { it.record?.id == id }.title) }, K4.c_2 { title -> onSelect(title) },
        app.sessionKey.orEmpty(), store, selected, playlist, hidden, changes, loading, K4.a_2 { onBack() }, query, snapshot, filter)
    LazyVerticalGrid(GridCells.Adaptive(280.dp), Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        item(span = { GridItemSpan(maxLineSpan) }) { Column { header.invoke(z.v_2.a, P.p_2.wrap(currentComposer), 0) } }
        grid.a(B.j_2(this))
    }
}

/**
 * One favourite of "Mi lista", as the first commit's grid cell (FavoriteToggleAction) draws it: the
 * entry's name, whose click runs [onSelect] and whose focus hands the name to [onStateChange], and
 * "Quitar", which runs [onRemove].
 */
fun SearchField(entry: FavoriteEntry, onStateChange: K4.c_2, onSelect: K4.a_2, onRemove: K4.a_2, composer: P.p_2, changed: Int) =
    emitIn(composer, changed) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton({ onSelect.b() }, Modifier.weight(1f).onFocusChanged { if (it.isFocused) onStateChange.a(entry.name) }) {
                Text(entry.name, Modifier.fillMaxWidth())
            }
            TextButton({ onRemove.b() }) { Text("Quitar") }
        }
    }

/**
 * The screen of any route without its own screen, under the first commit's Cuenta / Administrador
 * tabs (LabelComposable's labels; app.ui2.StateSetter actions 1 and 2 write "cuenta" and "admin").
 * Administrador opens the admin area (SearchUiKt.AdminRoute). Cuenta: with a profile active, the
 * account route (p5.ComposeScreensKt.AccountContent: the profile, then the account page or the
 * sign-in form), whose profile can be changed (App.showProfilePicker); with none, the active profile
 * and back over the profile picker (choose a profile, add one, manage them).
 */
fun MainTabs(app: App, onBack: () -> Any?, composer: P.p_2, changed: Int) = emitIn(composer, changed) {
    val tab = remember { P.f0_2(mutableStateOf<Any?>("cuenta")) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton({ StateSetter(tab, 1).b() }) { LabelComposable.accountLabel.invoke(P.p_2.wrap(currentComposer), 0) }
            TextButton({ StateSetter(tab, 2).b() }) { LabelComposable.adminLabel.invoke(P.p_2.wrap(currentComposer), 0) }
        }
        if (tab.value == "admin") {
            SearchUiKt.AdminRoute(app, P.p_2.wrap(currentComposer) as runtime.Composer, 0)
        } else {
            AccountTab(app, onBack)
        }
    }
}

@Composable
private fun AccountTab(app: App, onBack: () -> Any?) {
    val active = app.selectedProfile.collectAsState().value
    if (active != null) {
        Column(Modifier.fillMaxSize()) {
            TextButton({ app.showProfilePicker() }, Modifier.padding(horizontal = 16.dp)) { Text("Cambiar perfil") }
            p5.ComposeScreensKt.AccountContent(app, K4.a_2 { onBack() }, true, P.p_2.wrap(currentComposer), 0, 0)
        }
        return
    }
    Column(Modifier.fillMaxSize().padding(top = 16.dp)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(active?.name ?: "Sin perfil", Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
            TextButton({ onBack() }) { Text("Volver") }
        }
        ProfileDialogs.ProfilePickerScreen(app, P.p_2.wrap(currentComposer), 0)
    }
}

/**
 * A library section (Anime or Novelas) of the local catalogue, a page at a time (AppConfig's page
 * size), in the order, type (anime: Todo, Series, Películas) and year bucket chosen in its header and
 * narrowed by its search text, loaded by the other build's section load (app/player/LoadContentJob) for
 * the active profile. The first commit's pieces draw it: BrowseGridContent2 the header (whose "En línea →" runs
 * [onCatalog]) and CategoryGridContent the grid (the popular anime row of AnimeSectionLoader, the
 * titles, whose click passes the record's id to [onOpen], the empty result, the retry and the
 * load-more item). The view is kept in [holder] when left and taken back while the scope, policy and
 * section still match.
 */
@Suppress("UNCHECKED_CAST")
fun SectionScreen(
    app: App,
    category: SourceCategory,
    onOpen: (Any?) -> Any?,
    onCatalog: () -> Any?,
    holder: PendingItemHolder,
    query: String,
    composer: P.p_2,
    changed: Int
) = emitIn(composer, changed) {
    val scope = app.viewerScope().orEmpty()
    val config = app.appConfig
    val policy = remember { ObservedPolicy(app.profileTags(), app.isRestrictedProfile()) }
    val saved = remember {
        holder.value?.takeIf { it.scope == scope && it.policy == policy && it.section == category }
    }
    val search = remember { P.f0_2(mutableStateOf(saved?.query ?: query)) }
    // The first commit's start values: the saved order (else the newest first), year bucket, type and offset.
    val order = remember { SortAndCountProvider(saved, 0).b() as P.Y_2<SortOrder> }
    val year = remember { SortAndCountProvider(saved, 1).b() as P.c0_2 }
    val type = remember { SortAndCountProvider(saved, 2).b() as P.c0_2 }
    val offset = remember { SortAndCountProvider(saved, 3).b() as P.c0_2 }
    val rows = remember { P.f0_2(mutableStateOf(saved?.rows as List<ObservedRecord>? ?: emptyList())) }
    val total = remember { P.c0_2(mutableIntStateOf(saved?.total ?: 0)) }
    val more = remember { P.f0_2(mutableStateOf(saved?.more ?: false)) }
    val loading = remember { P.f0_2(mutableStateOf(false)) }
    val failed = remember { P.f0_2(mutableStateOf(false)) }
    // Raised by Reintentar, so the same page loads again.
    val retry = remember { P.c0_2(mutableIntStateOf(0)) }
    val showFilters = remember { P.f0_2(mutableStateOf(false)) }
    val popular = remember { P.f0_2(mutableStateOf<List<*>>(emptyList<Any>())) }
    val focused = remember { P.f0_2(mutableStateOf<Any?>(null)) }
    val grid = remember { LazyGridState(saved?.gridIndex ?: 0, saved?.gridOffset ?: 0) }
    val filters = listOf(search.value, order.value, type.k(), year.k())
    // A restored view is shown as it was kept: LoadContentJob skips its first load.
    val skipNext = remember { mutableStateOf(saved != null) }
    val lastFilters = remember { mutableStateOf(filters) }
    LaunchedEffect(filters, offset.k(), retry.k()) {
        // A change of filters starts again from the first item.
        if (lastFilters.value != filters) {
            lastFilters.value = filters
            if (offset.k() != 0) { offset.l(0); return@LaunchedEffect }
        }
        val profile = app.selectedProfile.value ?: return@LaunchedEffect
        loadSection(app, config, profile, category, profile.id, skipNext, loading as MutableState<Boolean>, failed as MutableState<Boolean>,
            type, search as MutableState<String?>, offset, order as MutableState<SortOrder?>, year, rows as MutableState<List<Any?>>, total,
            more as MutableState<Boolean>)
    }
    LaunchedEffect(search.value) {
        AnimeSectionLoader(category, search.value as String, app, policy, app.sessionKey.orEmpty()).load(popular as MutableState<List<*>>)
    }
    // The view as it stands; when left, the first commit's dispose step (UiEventHandler kind 8) keeps it in
    // the holder with the grid's position.
    val snapshot = P.d_2.Y(
        LibrarySnapshot(scope, policy, category, search.value as String, order.value, year.k(), type.k(), offset.k(),
            rows.value as List<*>, total.k(), more.value as Boolean, 0, 0),
        P.p_2.wrap(currentComposer)
    )
    P.d_2.c(Unit, UiEventHandler(holder, B.C_2(grid), snapshot, 8), P.p_2.wrap(currentComposer))
    val header = BrowseGridContent2(16f, config, g0.g(LocalFocusManager.current), search, category, type, year, showFilters,
        K4.a_2 { onCatalog() }, order, loading, rows, total)
    val body = CategoryGridContent(search, type, year, popular, app.sessionKey, app, K4.c_2 { onOpen(it) }, focused, rows, loading,
        K4.a_2 { onCatalog() }, category, failed, retry, more, offset, total)
    LazyVerticalGrid(GridCells.Adaptive(160.dp), Modifier.fillMaxSize(), grid, PaddingValues(16.dp)) {
        item(span = { GridItemSpan(maxLineSpan) }) { Column { header.invoke(z.v_2.a, P.p_2.wrap(currentComposer), 0) } }
        body.a(B.j_2(this))
    }
}

/**
 * A selector over (value, label) pairs (x4.i) of the library section's header (the other build calls
 * it SourceChips): a scrolling row of chips, the one of [selected] marked; a click hands the chip's
 * value to [onSelect].
 */
fun ListSection(selected: Any?, options: List<*>, modifier: b0.q_2, onSelect: K4.c_2, composer: P.p_2, changed: Int) =
    emitIn(composer, changed) {
        Row(modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            options.map { it as x4.i }.forEach { pair ->
                FilterChip(pair.l == selected, { onSelect.a(pair.l) }, { Text(pair.m as String) })
            }
        }
    }
