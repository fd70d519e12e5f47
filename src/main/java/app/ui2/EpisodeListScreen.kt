/*
 * The title screen of the F1 build, which the tree lacks (the G3 build's is PlayerHelpers.EpisodeListScreen):
 * a library title (a film or a series of a source) opened from the favourites or the search. The
 * title's episodes load off the main thread (LoadStateCoroutine: an Xtream series gets them from its
 * panel); the seasons, the selected season's episodes (searched and paged by EpisodeMatcher) and
 * the play queue are built from them, and app.ui2.EpisodeListContent fills the list.
 */
package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.iptv.EpisodeItem
import app.iptv.EpisodeMatcher
import app.iptv.ObservedPolicy
import app.iptv.ProgressEntry
import app.iptv.QueueItem
import app.iptv.Title
import co.privinor.iptv.App
import kotlinx.coroutines.launch
import app.iptv.EpisodeEntry as EpisodeRow

@Suppress("UNCHECKED_CAST")
@Composable
fun EpisodeListScreen(app: App, title: Title, onBack: () -> Unit, onPlay: (List<QueueItem>, Int) -> Unit) {
    BackHandler { onBack() }
    val profileId = remember { app.profile.value?.id }
    val policy = remember { ObservedPolicy(app.profileTags(), app.isRestrictedProfile()) }
    val favorites = app.favoritesStore
    val favorite = remember(title.id) { mutableStateOf<Any?>(favorites.isTitleFavorite(title.id)) }
    val busy = remember { mutableStateOf<Any?>(false) }
    val isSeries = title.type == "series"
    // null until the load ends; then a Result whose failure keeps the title as it was passed in.
    val loaded = produceState<Any?>(null, title.id, producer = LoadStateCoroutine(app, title)).value as x4.l_2?
    val detailed = loaded?.l as? Title ?: title
    val episodes = detailed.episodes as List<EpisodeItem>
    val waiting = isSeries && episodes.isEmpty() && loaded == null
    val seasons = remember(detailed) { episodes.map { it.season }.distinct().sorted() }
    val selectedSeasonState = rememberSaveable(detailed.id) { mutableStateOf<Int?>(null) }
    val selectedSeason = selectedSeasonState.value ?: seasons.firstOrNull()
    val sorted = remember(detailed) {
        EpisodeMatcher.sortEntries(episodes.map { EpisodeRow(it.id, it.title, it.number.toLong(), it.season) }) as List<EpisodeRow>
    }
    val byId = remember(detailed) { episodes.associateBy { it.id } }
    val ordered = remember(sorted, byId) { sorted.mapNotNull { byId[it.episodeId] } }
    val queue = remember(detailed, ordered) {
        ordered.map {
            QueueItem(it.id, "${detailed.name}  T${it.season}·E${it.number}", "episode", it.url, detailed.poster, null, null, null,
                detailed.id, null, detailed.name, detailed.collection, false, null)
        }
    }
    // The search text and page start again when another season is chosen.
    val query = rememberSaveable(detailed.id, selectedSeasonState.value) { mutableStateOf("") }
    val pageIndex = rememberSaveable(detailed.id, selectedSeasonState.value) { mutableIntStateOf(0) }
    val seasonEntries = remember(sorted, selectedSeason) { sorted.filter { it.season == selectedSeason } }
    val page = remember(seasonEntries, query.value, pageIndex.intValue) {
        EpisodeMatcher.filterEntries(seasonEntries, query.value, pageIndex.intValue)
    }
    val pageEpisodes = remember(page, byId) { (page.items as List<EpisodeRow>).mapNotNull { byId[it.episodeId] } }
    val progress = remember(title.id) { mutableStateOf((favorites.progressList as List<ProgressEntry>).associateBy { it.id }) }
    val watch = if (isSeries) null else progress.value[title.id]
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val focus = remember { g0.n_2() }
    val onPageChange = remember(pageIndex) {
        K4.c_2 { newPage ->
            pageIndex.intValue = newPage as Int
            scope.launch { listState.scrollToItem(0) }
            x4.y_2.a
        }
    }
    // An episode plays from its place in the queue; a film's queue is ChannelSelectionAction's.
    val play = K4.e_2 { list, index ->
        onPlay(list as List<QueueItem>, (index as Int).coerceAtLeast(0))
        x4.y_2.a
    }
    val content = EpisodeListContent(seasons, isSeries, seasonEntries, pageEpisodes, page, detailed, watch, waiting, queue, play,
        ordered, selectedSeason, app, policy, P.f0_2(favorite), title, favorites, P.f0_2(busy), profileId, app.catalogFingerprint(),
        detailed.poster, P.f0_2(selectedSeasonState), P.f0_2(query), P.c0_2(pageIndex), onPageChange, focus, P.f0_2(progress))
    LazyColumn(Modifier.fillMaxSize(), state = listState, contentPadding = PaddingValues(bottom = 32.dp)) { content.a(A.i(this)) }
}
