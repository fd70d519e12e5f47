/*
 * Shows the home catalog screen and its section headers, and also provides a helper that writes
 * playback settings. HomeScreen collects the app's profile, catalog, row, loading and
 * source flows. From these it derives a content filter and a session key, and wraps everything
 * beneath in a key block, so all remembered state and producers start over when either value
 * changes. saveLanguagePrefs writes the language choice to shared preferences only after
 * isSameSource accepts the profile and screen pair.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.iptv.AudioPreference as LanguageSelection
import app.iptv.ObservedPolicy as ContentFilter
import app.iptv.PlaybackLanguagePrefs as PlayerPreferences
import app.iptv.Profile
import app.iptv.BrowseResult
import app.iptv.ContinueCard
import app.iptv.LibraryData
import app.ui2.ChannelLoader
import app.ui2.ChannelState2
import androidx.compose.runtime.State
import app.ui2.MovieInfoLoader
import app.ui2.NovelaLoader
import app.ui2.SeriesLoader
import app.ui2.loadMoviesJob
import co.privinor.iptv.App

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
    if (!isSameSource(app, profile, screenProfile)) return
    // The state is updated before the preferences write, so the UI reflects the new choice without
    // waiting for the asynchronous apply.
    selectionState.value = selection
    // Each key is stored as keyPrefix plus its short name, for example keyPrefix + "audio".
    val st = preferences.prefs.edit()
    // Unknown language codes fall back to Spanish.
    mapOf(
        "audio" to (languageCode(selection.audioLanguage) ?: "es"),
        "subtitles" to selection.subtitleMode.name,
        "subtitleLanguage" to (languageCode(selection.subtitleLanguage) ?: "es"),
    ).forEach { (key, value) -> st.putString(preferences.keyPrefix + key, value) }
    // All three values are written by one editor and applied together.
    st.apply()
}

@Composable
fun HomeScreen(
    app: App,
    autoPlay: Int,
    onSearch: (Any?) -> Any?,
    onCatalog: (Any?) -> Any?,
    onEspn: () -> Any?,
    onSettings: () -> Any?,
    onOpenTitle: (Any?) -> Any?,
    onOpenObserved: (Any?) -> Any?,
    onPlay: (Any?, Any?) -> Any?,
    onOpenFavorites: ((Any?) -> Any?)?,
    onOpenMovies: ((Any?) -> Any?)?,
    onOpenSeries: (() -> Any?)?,
    onOpenLive: (() -> Any?)?,
    onOpenCategory: ((Any?) -> Any?)?,
) {
    val profileState = app.selectedProfile.collectAsState()
    val catalogState = app.catalogSettings().libraryState.collectAsState()
    app.catalog().statusMessage.collectAsState()
    val rowsState = app.catalogSettings().sources.collectAsState()
    // A null profile gives an empty category set with filtering disabled.
    val filter = remember(profileState.value) {
        val profile = profileState.value
        val filterEnabled = profile != null && profile.kids
        ContentFilter((profile?.blocked ?: emptyList<Any?>()).toSet(), filterEnabled)
    }
    // List equality compares elements, so a change in pending, synced or active yields a
    // different sessionKey.
    val sources = listOf(
        app.catalog().pendingCount.collectAsState().value,
        app.lastSyncAt.collectAsState().value,
        app.activeSourceId(),
    )
    val loadingState = app.catalogSettings().flow.collectAsState()
    // A fresh homeKey is taken whenever the profile or any source value changes.
    val sessionKey = remember(profileState.value, sources) { app.getSessionKey() }

    // Everything below is rebuilt when the session or the content filter changes.
    key(sessionKey, filter) {
        val repository = app.appConfig
        val rows = remember(sessionKey) { HomeRepository(app) }
        val overlayTitle = remember(sessionKey) { mutableStateOf<String?>(null) }
        // The store is re-fetched only when the profile id changes.
        val store = remember(profileState.value?.id) { app.favoritesStore }
        val revision = store.refreshTrigger.collectAsState()
        // Because this is created inside the key block, the selection is dropped whenever the
        // session or the filter changes.
        val selectedTitle = remember { mutableStateOf<ChannelState2?>(null) }
        // The list is empty until the first homeRows call returns, and it is recomputed when
        // any listed key changes.
        @Suppress("UNCHECKED_CAST")
        val homeRows = produceState<List<ContinueCard>>(
            emptyList(),
            profileState.value?.id,
            autoPlay,
            revision.value,
            filter,
            catalogState.value,
            rowsState.value,
            loadingState.value,
            sessionKey,
            producer = ChannelLoader(app, selectedTitle, catalogState as State<LibraryData>, rowsState as State<List<*>>,
                loadingState as State<Boolean>, store, filter, sessionKey, profileState),
        )
        // The value is null until the loader returns, and it reloads only on a filter or
        // session change.
        val featured = produceState<List<Any?>?>(null, filter, sessionKey) {
            loadMoviesJob(app, repository, filter, this)
        }
        @Suppress("UNCHECKED_CAST")
        val movies = produceState<List<*>?>(null, filter, sessionKey) {
            SeriesLoader(app, repository, filter).load(P.k0_2(this) as P.k0_2<List<*>>)
        }
        val series = produceState<BrowseResult?>(null, filter, sessionKey) {
            MovieInfoLoader(app, repository, filter)
        }
        val channels = produceState<BrowseResult?>(null, filter, sessionKey) {
            NovelaLoader(app, repository, filter).load(P.k0_2(this))
        }
        // Categories depend on the catalog state and the filter, not on the session key.
        val categories = produceState<List<Any>>(emptyList(), catalogState.value, filter) {
            value = rows.categories(catalogState.value, filter)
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
            if (rows.overlayEnabled) {
                TitleOverlay(overlayTitle)
            }
        }
    }
}
