/*
 * The rest of the AppScreensKt facade (first written in AppScreens.kt): the series page built on
 * the F2 model (SeriesDetailScreen, with isSessionUnchanged; its F1 twin is ContentDetailScreen and
 * EpisodeListScreen), and the library internals merged into the facade (pointer-input wait,
 * credential request parsing, the HLS source with its own client, the data source wrapper, the lazy
 * list's axis size). Kept apart from AppScreens.kt so that the account page and the forms build
 * without them.
 */
@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.player.ui

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.auth.ChangePasswordScreen
import app.auth.SignInScreen
import app.checkout.CheckoutBottomSheet
import app.dialogs.NoticeTitle
import app.iptv.AccountFormValidation
import app.iptv.AudioPreference
import app.iptv.ChangePasswordCancelAction
import app.iptv.ContentFilter
import app.iptv.EpisodeEntry
import app.iptv.EpisodeMatcher
import app.iptv.LanguageMode
import app.iptv.JanPaymentOrder as PaymentOrder
import app.iptv.ProgressEntry
import app.iptv.QueueItem
import app.iptv.Repository
import app.iptv.Title
import app.media.FormSemantics
import portal.HlsPlan
import portal.MediaRequest
import portal.MediaRequestFactory
import portal.SourceStore
import app.notices.NoticeCenter
import app.series.SeasonStateInit
import app.session.deviceNameFor
import app.ui.CloseCheckoutAction
import app.ui.CopyCheckoutCodeAction
import app.ui2.EmailSupportingText
import app.ui.EpisodePageAction
import app.ui.NoticeConfirmButton
import app.ui.NoticeMessage
import app.ui.OpenCheckoutAction
import app.ui.PasswordChangedAction
import app.ui.RestartCheckoutAction
import app.ui2.AccountPageContent as AccountContent
import app.ui2.AccountLoadEffect
import app.ui2.CheckoutStatusAction
import app.player.PlaylistLoadException as ConnectionResource
import app.ui2.HttpStatusException
import app.ui2.LoadErrorPolicy
import app.ui2.PasswordLabel
import app.ui2.PasswordSupportingText
import app.ui2.PasswordVisibilityToggle
import app.ui2.PaymentCheckReset
import app.ui2.PaymentOrderRefresh
import app.ui2.PaymentResumeObserver
import app.iptv.JanPaymentStatus as PaymentStatusCheck
import app.ui2.PaymentStatusSync
import app.ui2.ProgressEntriesProducer
import app.ui2.JanPlanPurchaseState as PurchaseState
import app.ui2.PlanPurchaseStep as PurchaseStep
import app.ui2.RefreshAccess
import app.ui2.ResumeSyncEffect
import app.ui2.RequestInterceptor
import app.ui2.SeasonSelectionEffect
import app.ui2.SeriesDetailContent
import app.ui2.SeriesDetailsProducer
import co.privinor.iptv.App
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.Orientation as N_2
import app.player.ui.y_2

/**
 * Splits the packed Long in layoutInfo.p: Vertical takes the low 32 bits, every other orientation
 * the high 32 bits. For p = 0x00000064000000C8, Vertical gives 200 and the other gives 100.
 */
fun extractAxisSize(layoutInfo: B.t_2, orientation: N_2): Int {
    return (if (orientation == N_2.Vertical) layoutInfo.p and 0xffffffffL else layoutInfo.p shr 32).toInt()
}

/**
 * Shows one title: loads its full details and watch progress, groups episodes into seasons, and
 * builds both the play queue and the filtered page of episodes for the selected season. Back
 * presses go to onBack.
 */
@Composable
fun SeriesDetailScreen(
    app: App,
    item: Title,
    onBack: () -> Unit,
    onPlay: (QueueItem, List<QueueItem>) -> Unit,
) {
    BackHandler { onBack() }
    // These snapshots are taken once for the screen's lifetime and are not refreshed if the
    // account, session or filter change while it is open.
    val profileId = remember { app.accountState.value?.id }
    val sessionKey = remember { app.sessionKey }
    val filter = remember { ContentFilter(app.filterSet, app.filterEnabled) }
    val progressStore = remember { app.storageState }
    // Falls back to "device" when deviceNameFor returns null.
    val deviceName = remember { deviceNameFor(sessionKey) ?: "device" }

    // Each new value of refreshTrigger is used as a key below, which restarts the resume sync and
    // the progress load.
    val progressVersion = progressStore.refreshTrigger.collectAsState()

    // Keyed by item.id, so opening another title starts with both flags false.
    val resumeSynced = remember(item.id) { mutableStateOf(false) }
    val playbackStarted = remember(item.id) { mutableStateOf(false) }

    // The block is remembered so it keeps one object across recompositions; only a new item id or
    // progress version restarts it.
    LaunchedEffect(
        item.id,
        progressVersion.value,
        remember(progressStore, item, app, filter, resumeSynced) {
            ResumeSyncEffect(progressStore, item, profileId, app, sessionKey, filter, resumeSynced)
        },
    )

    // Starts as an empty map and is reloaded for each new item or progress version.
    val progress = produceState(
        emptyMap<String, ProgressEntry>(),
        item.id,
        progressVersion.value,
        remember(progressStore, app, filter) {
            ProgressEntriesProducer(progressStore, profileId, app, sessionKey, filter)
        },
    )

    val isSeries = item.type == "series"
    // Stays null until the load finishes; a failed Result is non-null too, so a failure also ends
    // the waiting state below.
    val details = produceState<Result<Title>?>(
        null,
        item.id,
        remember(app, item) { SeriesDetailsProducer(app, item) },
    )
    // Falls back to the passed item until the detail load succeeds
    val title = details.value?.getOrNull() ?: item
    val episodes = title.episodes
    // True only for a series with no episodes in hand and no load result yet. A series passed
    // without episodes shows as waiting until details arrive, then stops waiting even if the
    // result is a failure and still has no episodes.
    val waitingForEpisodes = isSeries && episodes.isEmpty() && details.value == null

    // Season numbers in ascending order without repeats, e.g. episodes in seasons 2, 1, 2, 3 give
    // [1, 2, 3].
    val seasons = remember(title) { episodes.map { it.season }.distinct().sorted() }

    val selectedSeason = rememberSaveable(title.id, init = remember(item) { SeasonStateInit(item) })
    // Without a saved choice the first season is used; a title with no episodes has no season and
    // this is null.
    val selectedSeasonNumber = selectedSeason.value ?: seasons.firstOrNull()

    // Reruns when the title, the load result or the season list changes, handing the saved
    // selection the current seasons and result.
    LaunchedEffect(
        title.id,
        details.value,
        seasons,
        remember(details, seasons, selectedSeason) { SeasonSelectionEffect(seasons, details, selectedSeason) },
    )

    val entries = remember(title) {
        episodes.map {
            // A missing episode name becomes an empty string, so matching always has text.
            EpisodeEntry(it.id, it.name ?: "", it.number.toLong(), it.season)
        }
    }

    val sorted = remember(entries) { EpisodeMatcher.sortEntries(entries) }
    // associateBy keeps the last episode for a repeated id.
    val byId = remember(title) { episodes.associateBy { it.id } }

    val orderedEpisodes = remember(sorted, byId) {
        // Entries whose id has no episode are dropped, so this list can be shorter than sorted but
        // never longer.
        sorted.mapNotNull {
            byId[it.episodeId]
        }
    }

    // The queue covers every season in sorted order, not only the selected one. A series named
    // "Serie" with season 2, episode 5 gives "Serie  T2·E5", with two spaces before T.
    val queue = remember(title, orderedEpisodes) {
        orderedEpisodes.map { episode ->
            QueueItem(
                id = episode.id,
                title = "${title.name}  T${episode.season}\u00b7E${episode.number}",
                kind = "episode",
                imageUrl = episode.image,
                posterUrl = title.poster,
                seriesId = title.id,
                seriesName = title.name,
                category = title.group,
            )
        }
    }

    // Keyed by title and selected season, so switching seasons clears the search text and goes
    // back to page 0.
    val query = rememberSaveable(title.id, selectedSeason.value) { mutableStateOf("") }
    val page = rememberSaveable(title.id, selectedSeason.value) { mutableIntStateOf(0) }

    val seasonEntries = remember(sorted, selectedSeasonNumber) {
        sorted.filter { it.season == selectedSeasonNumber }
    }

    val filtered = remember(query.value, seasonEntries, page.intValue) {
        // filterEntries sees only the current season's entries plus the query and page; its items
        // are mapped back to full episodes below.
        EpisodeMatcher.filterEntries(seasonEntries, query.value, page.intValue)
    }

    val visibleEpisodes = remember(filtered, byId) {
        filtered.items.mapNotNull {
            byId[it.episodeId]
        }
    }

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }

    // focusRequester is not a key because it is remembered once and never replaced.
    val onSeasonAction = remember(page, scope, listState, seasons, app) {
        EpisodePageAction(scope, page, listState, seasons, app, focusRequester)
    }

    // Only non-series titles show a single progress entry, looked up by the title's id.
    val progressEntry = if (isSeries) null else progress.value[title.id]

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = 32.dp),
        content = remember(
            title, isSeries, seasons, progressEntry, queue, onPlay, orderedEpisodes, selectedSeasonNumber,
            playbackStarted, app, filter, item, progressStore, resumeSynced, waitingForEpisodes, selectedSeason,
            seasonEntries, query, page, filtered, onSeasonAction, visibleEpisodes, progress,
        ) {
            // Rebuilt when any listed key changes; deviceName, profileId, sessionKey and
            // focusRequester are left out because they are remembered without keys and never
            // change.
            SeriesDetailContent(
                seasons, isSeries, seasonEntries, visibleEpisodes, filtered, title, progressEntry,
                waitingForEpisodes, queue, onPlay, orderedEpisodes, selectedSeasonNumber, app, filter,
                playbackStarted, item, progressStore, resumeSynced, deviceName, profileId, sessionKey,
                selectedSeason, query, page, onSeasonAction, focusRequester, progress,
            )
        },
    )
}

/**
 * True only when a profile id was captured and the app still has that profile, the same session
 * key and an equal filter built from its current settings. A null profileId always gives false.
 * Same profile and session but filterEnabled toggled also gives false.
 */
fun isSessionUnchanged(profileId: String?, app: App, sessionKey: String?, filter: ContentFilter): Boolean {
    if (profileId != null) {
        val profile = app.accountState.value
        if (profile?.id == profileId && app.sessionKey == sessionKey) {
            val filterEnabled = app.filterEnabled
            val filterSet = app.filterSet
            if (ContentFilter(filterSet, filterEnabled) == filter) {
                return true
            }
        }
    }
    return false
}

// Waits for an event whose changes are all pressed and unconsumed, then returns its first change
suspend fun awaitFirstReady(scope: u0.A_2): Any? {
    while (true) {
        val state = t2.E_2.j(scope) as u0.i
        val i = state.c

        // Events whose c shares no bit with 0x42 are skipped. The return is the loop's only exit,
        // so it keeps reading events until one qualifies.
        if ((i and 0x42) != 0) {
            val changes = state.a as List<u0.r_2>
            // A change is refused when b() is true, when h is set or when d is false; one refused
            // change rejects the whole event.
            if (changes.all { change -> !(change.b() || change.h || !change.d) }) {
                return changes[0]
            }
        }
    }
}

/**
 * Reads the request JSON from the bundle as either UTF-8 bytes or a String and builds q1.m_2 from
 * it together with the bundle. A missing key, a value of another type or any other exception
 * inside is reported as u1.a_2.
 */
@Throws(u1.a_2::class)
fun createFromBundle(data: Bundle): q1.m_2 {
    try {
        val json = data.get("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")!!
        return if (json is ByteArray) {
            q1.m_2(String(json, Charsets.UTF_8), data, 0)
        } else {
            q1.m_2(json as String, data, 0)
        }
    } catch (e: Exception) {
        throw u1.a_2()
    }
}
