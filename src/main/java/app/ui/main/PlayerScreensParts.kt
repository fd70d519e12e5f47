/*
 * Route screens of app.ui.NavHostContent that the tree lacks, in their plainest working form: the
 * favourites list (route "favorites", TitleList) and the screen of any other route (the settings
 * route that SettingsNavAction opens: MainTabs, which app.player2.PlayerScreens.MainTabsScreen hands on to), plus the
 * status that a status screen shows and a library section
 * (SectionScreen). F1 callers pass the Composer stand-in and a changed mask.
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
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
import app.ui2.LibrarySnapshot
import androidx.compose.ui.platform.LocalFocusManager
import app.ui2.PendingItemHolder
import app.ui2.SortAndCountProvider
import app.ui2.SectionContent
import app.ui2.ItemListContent
import androidx.compose.material3.OutlinedTextField
import app.ui.UiEventHandler
import app.ui2.SourceCategory
import kotlin.coroutines.cancellation.CancellationException
import app.iptv.Profile
import app.iptv.Title
import app.player.SectionHeader
import app.player.emitIn
import app.player2.PlayerScreens
import co.privinor.iptv.App

/** What a status screen shows: a title, a message and the label of its one action. */
class ScreenStatus(@JvmField val title: String, @JvmField val message: String, @JvmField val actionLabel: String)

/**
 * "Mi lista" (the favourites): BrowseGridContent5 draws its header, search field and filter chips;
 * the first commit's app.ui2 loadContent (syncContent) builds the list; below come its channels (a
 * click plays the list from that channel) and titles (a click selects the title) that the search
 * text and the chosen filter let through; each can be taken off the list. refreshKey reloads them.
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
) = emitIn(composer, changed) { Favorites(app, refreshKey, onSelect, onToggleFavorite, onOpenChannel) }

@Suppress("UNCHECKED_CAST")
@Composable
private fun Favorites(
    app: App,
    refreshKey: Int,
    onSelect: (Any?) -> Any?,
    onToggleFavorite: (Any?) -> Any?,
    onOpenChannel: (Any?, Any?) -> Any?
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
    val loading = remember { P.f0_2(mutableStateOf(false)) }
    val loadFailed = remember { P.f0_2(mutableStateOf(false)) }
    val retry = remember { P.c0_2(mutableIntStateOf(0)) }
    val snapshot = remember { mutableStateOf<FavoritesSnapshot?>(null) }
    // Taking an item off the list moves changes on, so the list is read again.
    val changes = remember { mutableIntStateOf(0) }
    LaunchedEffect(refreshKey, revision, changes.intValue, retry.intValue, allChannels, library, sources, hideObserved, builtin) {
        val profileId = (app.accountState.value as Profile?)?.id ?: return@LaunchedEffect
        loadContent(
            app, loading as MutableState<Boolean>, loadFailed as MutableState<Boolean>, mutableStateOf(null), snapshot,
            mutableStateOf(allChannels as List<Channel>), mutableStateOf(library as LibraryData), mutableStateOf(sources as List<ObservedRecord>),
            mutableStateOf(hideObserved as Boolean), mutableStateOf(builtin as Boolean),
            store, ObservedPolicy(app.getProfileKeys(), app.isProfileFlagSet()), profileId, app.profileKey()
        )
    }
    val text = query.value.trim()
    val entries = (snapshot.value?.entries as List<FavoriteEntry>? ?: emptyList()).filter {
        text.isEmpty() || it.name.contains(text, ignoreCase = true)
    }
    val titles = entries.filter { it.title != null }.map { it.title!! }.filter {
        filter.value == FavoritesFilter.ALL || (if (it.type == "series") FavoritesFilter.SERIES else FavoritesFilter.MOVIES) == filter.value
    }
    val channels = entries.mapNotNull { it.channel }.filter { filter.value in listOf(FavoritesFilter.ALL, FavoritesFilter.CHANNELS) }
    val queue = channels.map { PlayerScreens.toListItem(it) }
    val header = BrowseGridContent5(0f, app.appConfig, g0.g(LocalFocusManager.current), query, filters, filter, loading, loadFailed, retry)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { Column { header.invoke(z.v_2.a, P.p_2.wrap(currentComposer), 0) } }
        if (titles.isEmpty() && channels.isEmpty()) {
            item { Text("Aún no tienes favoritos.") }
        }
        if (channels.isNotEmpty()) {
            item { SectionHeader("Canales") }
            itemsIndexed(channels) { index, channel ->
                FavoriteRow(channel.name, { onOpenChannel(queue, index) }) {
                    app.favoritesStore.toggleChannelFavorite(channel.id)
                    changes.intValue++
                }
            }
        }
        if (titles.isNotEmpty()) {
            item { SectionHeader("Títulos") }
            items(titles) { title ->
                FavoriteRow(title.name, { onSelect(title) }) {
                    onToggleFavorite(title)
                    changes.intValue++
                }
            }
        }
    }
}

@Composable
private fun FavoriteRow(label: String, onOpen: () -> Unit, onRemove: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onOpen, Modifier.weight(1f)) { Text(label, Modifier.fillMaxWidth()) }
        TextButton(onRemove) { Text("Quitar") }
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
 * A library section (Anime or Novelas) of the local catalogue, 60 titles a page in year or title
 * order, narrowed by the text in its search field (the first commit's SectionContent variant 2 is
 * its placeholder); a title passes its id to [onOpen], and "Ver en el cat\u00e1logo" runs [onCatalog]. The view
 * is kept in [holder] when left and taken back while the scope, policy and section still match.
 */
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
    val policy = remember { ObservedPolicy(app.profileTags(), app.isRestrictedProfile()) }
    val saved = remember {
        holder.value?.takeIf { it.scope == scope && it.policy == policy && it.section == category }
    }
    // The text searched in the section, from [query] or the view kept.
    val search = remember { mutableStateOf(saved?.query ?: query) }
    // The first commit's start value: the saved order, else the newest first.
    @Suppress("UNCHECKED_CAST")
    val order = remember { SortAndCountProvider(saved, 0).b() as P.Y_2<SortOrder> }
    @Suppress("UNCHECKED_CAST")
    val rows = remember { mutableStateOf(saved?.rows as List<ObservedRecord>? ?: emptyList()) }
    val total = remember { mutableIntStateOf(saved?.total ?: 0) }
    val more = remember { mutableStateOf(saved?.more ?: true) }
    // The page to load; -1 while none is wanted, so a restored view loads nothing until asked.
    val request = remember { mutableIntStateOf(if (saved == null) 0 else -1) }
    val loading = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    // Raised by Reintentar, so the same page loads again.
    val attempt = remember { mutableIntStateOf(0) }
    val grid = remember { LazyGridState(saved?.gridIndex ?: 0, saved?.gridOffset ?: 0) }
    val focused = remember { P.f0_2(mutableStateOf<Any?>(null)) }
    LaunchedEffect(request.intValue, order.value, search.value, attempt.intValue) {
        val page = request.intValue
        if (page < 0) return@LaunchedEffect
        loading.value = true
        failed.value = false
        try {
            val result = app.metadataStore.search(
                search = search.value, page = page, pageSize = 60, policy = policy,
                channelFilter = category.filter, genre = order.value
            )
            @Suppress("UNCHECKED_CAST")
            val loaded = result.items as List<ObservedRecord>
            rows.value = if (page == 0) loaded else rows.value + loaded
            total.intValue = result.total
            more.value = result.hasMore
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            failed.value = true
        }
        loading.value = false
    }
    // The view as it stands; when left, the first commit's dispose step (UiEventHandler kind 8) keeps it in
    // the holder with the grid's position.
    val snapshot = P.d_2.Y(
        LibrarySnapshot(scope, policy, category, search.value, order.value, 0, 0, rows.value.size, rows.value, total.intValue, more.value, 0, 0),
        P.p_2.wrap(currentComposer)
    )
    P.d_2.c(Unit, UiEventHandler(holder, B.C_2(grid), snapshot, 8), P.p_2.wrap(currentComposer))
    LazyVerticalGrid(GridCells.Adaptive(160.dp), Modifier.fillMaxSize(), grid, PaddingValues(16.dp)) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(category.label, Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
                TextButton({
                    order.value = if (order.value == SortOrder.TITLE) SortOrder.YEAR_DESC else SortOrder.TITLE
                    rows.value = emptyList()
                    request.intValue = 0
                }) { Text(if (order.value == SortOrder.TITLE) "Orden: t\u00edtulo" else "Orden: a\u00f1o") }
                TextButton({ onCatalog() }) { Text("Ver en el cat\u00e1logo") }
            }
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            OutlinedTextField(search.value, {
                search.value = it
                rows.value = emptyList()
                request.intValue = 0
            }, Modifier.fillMaxWidth(), placeholder = { SectionContent(2, category).invoke(P.p_2.wrap(currentComposer), 0) }, singleLine = true)
        }
        // The first commit's grid item: a record card; a click passes the record's id while the session is the same.
        val card = ItemListContent(rows.value, app.sessionKey, app, K4.c_2 { onOpen(it) }, focused, 1)
        items(rows.value.size) { index -> card.invoke(this, index, P.p_2.wrap(currentComposer), 0) }
        item(span = { GridItemSpan(maxLineSpan) }) {
            when {
                loading.value -> CircularProgressIndicator()
                failed.value -> TextButton({ request.intValue = rows.value.size / 60; attempt.intValue++ }) { Text("Reintentar") }
                more.value && rows.value.isNotEmpty() -> TextButton({ request.intValue = rows.value.size / 60 }) { Text("Cargar m\u00e1s") }
                rows.value.isEmpty() -> Text("No hay t\u00edtulos en esta secci\u00f3n.")
            }
        }
    }
}
