/*
 * Shows the home catalog screen and its section headers, and also provides two helpers that write
 * playback settings and progress. HomeScreen collects the app's profile, catalog, row, loading and
 * source flows. From these it derives a content filter and a session key, and wraps everything
 * beneath in a key block, so all remembered state and producers start over when either value
 * changes. saveLanguagePrefs writes the language choice to shared preferences only after
 * matchesSelection accepts the profile and screen pair. playSource turns the player's position
 * into a WatchEntry and queues it in a lock-guarded pending map, where a scheduled task saves the
 * newest entry for that key.
 */
@file:JvmName("CatalogScreensKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import co.privinor.iptv.App
import data.ContentFilter
import data.LanguageCodes
import data.LanguageSelection
import data.NowPlaying
import data.PlayerPreferences
import data.Profile
import data.WatchEntry
import data.WatchStore
import playback.ProgressKey
import playback.ProgressSaver
import profiles.ProviderIds
import sync.SyncMonitor

/**
 * The title takes all remaining width through weight(1f), and the trailing arrow button is sized
 * to at least 48dp tall.
 */
@Composable
fun SectionHeader(
    title: String,
    onTrailing: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
        // With no callback the row holds only the title.
        if (onTrailing != null) {
            TextButton(
                onClick = onTrailing,
                modifier = Modifier.heightIn(min = 48.dp),
            ) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
    }
}

fun saveLanguagePrefs(
    preferences: PlayerPreferences,
    app: App,
    profile: Profile,
    screenProfile: String,
    selectionState: MutableState<LanguageSelection>,
    selection: LanguageSelection,
) {
    // The early return leaves both the in-memory selection and the stored preferences untouched.
    if (!matchesSelection(app, profile, screenProfile)) return
    // The state is updated before the preferences write, so the UI reflects the new choice without
    // waiting for the asynchronous apply.
    selectionState.value = selection
    // Each key is stored as keyPrefix plus its short name, for example keyPrefix + "audio".
    val st = preferences.sharedPreferences.edit()
    // Unknown language codes fall back to Spanish.
    mapOf(
        "audio" to (LanguageCodes.codeOf(selection.audio) ?: "es"),
        "subtitles" to selection.subtitles.name,
        "subtitleLanguage" to (LanguageCodes.codeOf(selection.subtitleLanguage) ?: "es"),
    ).forEach { (key, value) -> st.putString(preferences.keyPrefix + key, value) }
    // All three values are written by one editor and applied together.
    st.apply()
}

@Composable
fun HomeScreen(
    app: App,
    autoPlay: Int,
    onSearch: (String) -> Unit,
    onCatalog: (String) -> Unit,
    onEspn: () -> Unit,
    onSettings: () -> Unit,
    onOpenTitle: (String) -> Unit,
    onOpenObserved: (String) -> Unit,
    onPlay: (String, String) -> Unit,
    onOpenFavorites: ((String) -> Unit)?,
    onOpenMovies: ((String) -> Unit)?,
    onOpenSeries: (() -> Unit)?,
    onOpenLive: (() -> Unit)?,
    onOpenCategory: ((String) -> Unit)?,
) {
    val profileState = app.activeProfile.collectAsState()
    val catalogState = app.catalog().state.collectAsState()
    app.sync().status.collectAsState()
    val rowsState = app.catalog().rows.collectAsState()
    // A null profile gives an empty category set with filtering disabled.
    val filter = remember(profileState.value) {
        val profile = profileState.value
        val filterEnabled = profile != null && profile.filterEnabled
        ContentFilter((profile?.filterCategories ?: emptyList()).toSet(), filterEnabled)
    }
    // List equality compares elements, so a change in enabled, selected or active yields a
    // different key for sessionKey and the LaunchedEffect.
    val sources = listOf(
        app.sources().enabled.collectAsState().value,
        app.sources().selected.collectAsState().value,
        app.sources().active(),
    )
    val loadingState = app.catalog().loading.collectAsState()
    // A fresh homeKey is taken whenever the profile or any source value changes.
    val sessionKey = remember(profileState.value, sources) { app.homeKey() }

    // Everything below is rebuilt when the session or the content filter changes.
    key(sessionKey, filter) {
        val repository = app.homeRepository()
        val overlayTitle = remember(sessionKey) { mutableStateOf<String?>(null) }
        // The store is re-fetched only when the profile id changes.
        val store = remember(profileState.value?.id) { app.watchStore() }
        val revision = store.revision.collectAsState()
        // Refreshing the store can advance its revision, and that revision is one of the keys that
        // re-runs homeRows.
        LaunchedEffect(profileState.value?.id, sources) {
            store.refresh(app, profileState.value?.id)
        }
        // Because this is created inside the key block, the selection is dropped whenever the
        // session or the filter changes.
        val selectedTitle = remember { mutableStateOf<String?>(null) }
        // The list is empty until the first app.homeRows call returns, and it is recomputed when
        // any listed key changes.
        val homeRows = produceState<List<Any>>(
            emptyList(),
            profileState.value?.id,
            autoPlay,
            revision.value,
            filter,
            catalogState.value,
            rowsState.value,
            loadingState.value,
            sessionKey,
        ) {
            value = app.homeRows(
                profileState.value, catalogState.value, rowsState.value, loadingState.value,
                store, filter, sessionKey, selectedTitle,
            )
        }
        // The value is null until the repository returns, and it reloads only on a filter or
        // session change.
        val featured = produceState<List<Any>?>(null, filter, sessionKey) {
            value = repository.featured(app, filter)
        }
        val movies = produceState<List<Any>?>(null, filter, sessionKey) {
            value = repository.movies(app, filter)
        }
        val series = produceState<List<Any>?>(null, filter, sessionKey) {
            value = repository.series(app, filter)
        }
        val channels = produceState<List<Any>?>(null, filter, sessionKey) {
            value = repository.channels(app, filter)
        }
        // Categories depend on the catalog state and the filter, not on the session key.
        val categories = produceState<List<Any>>(emptyList(), catalogState.value, filter) {
            value = repository.categories(catalogState.value, filter)
        }

        Column(Modifier.fillMaxSize()) {
            // weight(1f) lets the list fill the column above the optional overlay.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp),
            ) {
                homeScreenContent(
                    app = app,
                    onSettings = onSettings,
                    profileState = profileState,
                    onSearch = onSearch,
                    onCatalog = onCatalog,
                    onOpenFavorites = onOpenFavorites,
                    onOpenMovies = onOpenMovies,
                    homeRows = homeRows,
                    repository = repository,
                    overlayTitle = overlayTitle,
                    sessionKey = sessionKey,
                    filter = filter,
                    onOpenObserved = onOpenObserved,
                    onOpenTitle = onOpenTitle,
                    onOpenCategory = onOpenCategory,
                    onPlay = onPlay,
                    selectedTitle = selectedTitle,
                    featured = featured,
                    movies = movies,
                    series = series,
                    channels = channels,
                    categories = categories,
                    onOpenSeries = onOpenSeries,
                )
            }
            // The overlay is shown only when the repository enables it.
            if (repository.overlayEnabled) {
                TitleOverlay(overlayTitle)
            }
        }
    }
}

fun playSource(
    player: ExoPlayer,
    profile: String,
    accountId: String,
    scopeId: String,
    store: WatchStore,
    titleState: State<NowPlaying?>,
    selectedState: State<*>,
    completed: Boolean,
) {
    // Nothing is recorded when no title is playing.
    val at = titleState.value ?: return
    // Live items never get progress entries.
    if (isTrackingProgress(selectedState) && at.type != "live") {
        val duration = player.duration
        // An unknown (C.TIME_UNSET) or zero duration skips saving entirely, which also avoids a
        // meaningless 95% threshold.
        if (duration != C.TIME_UNSET && duration > 0L) {
            val watched = player.currentPosition
            var scheduled = false
            val provider = ProviderIds.of(profile)
            // The entry counts as complete when the completed flag is set or the position reaches
            // 95% of the duration; for a 3,600,000 ms item that means 3,420,000 ms or more. The
            // seriesId is kept only when there is no channelId.
            val um = WatchEntry(
                at.id, at.type, at.name, at.logoUrl,
                watched, duration,
                completed || watched >= duration * 0.95,
                System.currentTimeMillis(),
                if (at.channelId == null) at.seriesId else null,
                at.season, at.episode, provider, at.streamUrl,
            )
            // The key separates the same title by account and scope, so their pending saves never
            // overwrite each other.
            val key = ProgressKey(accountId, scopeId, "progress:" + at.id)
            val throttle = ProgressSaver.throttle
            val save: (WatchEntry) -> Unit = store::saveProgress
            // Progress is only saved for the account that owns the entry; "device" means no account.
            val owner = if (accountId == "device") null else accountId
            // With accountId "device" the owner is null, so an entry is queued only when the
            // profile's provider id is also null.
            if (provider == owner) {
                // Repeated calls before the task runs replace the pending entry, and the task
                // takes the lock to remove whatever is latest. It falls back to this call's entry
                // if the map no longer holds one.
                synchronized(throttle.lock) {
                    val previous = throttle.pending.put(key, um)
                    scheduled = throttle.scheduler.schedule(key, true) {
                        val latest = synchronized(throttle.lock) { throttle.pending.remove(key) }
                        save(latest ?: um)
                    }
                    // When scheduling is refused, the map is put back as it was, so it does not
                    // keep an entry that no task will save.
                    if (!scheduled) {
                        if (previous == null) {
                            throttle.pending.remove(key)
                        } else {
                            throttle.pending[key] = previous
                        }
                    }
                }
            }
            // Reached both when the ownership check fails and when the scheduler refuses the task.
            if (!scheduled) {
                SyncMonitor.onSkipped()
            }
        }
    }
}
