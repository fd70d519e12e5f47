/*
 * The player screen's content, the composable that PlayerScreen (CatalogScreens.kt) hands the
 * queue to once it has checked it. It plays queue[currentQueueIndex] on one player (built by
 * createPlayerLoadControl, released when the screen leaves) through the first commit's StreamLoader
 * (app/ui2/StreamLoader.kt): the playback-access check, then a direct stream address, or a provider
 * record resolved into an HLS plan or an indexed VOD file, started by app/player/StreamLoaderStates.kt;
 * a title left part way shows StreamLoader's resume offer (MainScreenLambda). StreamLoader's messages show with a way back; back calls onExit.
 */
package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.iptv.AccountInfo

import app.iptv.AudioPreference
import app.iptv.ProgressEntry
import app.ui.ActionRunner
import app.ui.UiEventHandler
import app.iptv.PlaybackLanguagePrefs
import androidx.media3.common.C
import androidx.media3.common.Tracks
import app.player.ui.TrackSettingsSheet
import app.ui2.BrowseContentBlock
import app.ui2.ScreenContentLambda2
import app.ui2.TrackToggleAction
import android.os.Handler
import android.os.Looper
import app.iptv.QueueItem
import app.iptv.SourceCatalog
import app.iptv.StreamSelector
import app.ui2.ItemSelectHandler
import app.ui2.MainScreenLambda
import app.ui2.QueueAdvanceAction
import app.player.ui.createPlayerLoadControl
import androidx.compose.ui.viewinterop.AndroidView
import app.ui2.FlagToggleAction
import app.ui2.PlayerViewBinder
import app.ui2.PlayerViewFactory
import app.ui2.ProxyPlayer
import app.ui2.StateHolder
import app.ui2.PlayerDisposableEffect
import app.ui2.PageLoader
import app.ui2.FlagHolder
import app.ui2.FocusPlayerCoroutine
import app.ui2.PlaybackTimer
import app.ui2.PlaybackWatchdog2
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui2.PlayerSelectionSnapshot
import app.ui2.Observer
import app.ui2.PlaybackItem
import app.ui2.PlaybackStarter
import app.ui2.ScopedQuery
import app.ui2.StreamLoader
import app.ui2.playerWatchJob
import androidx.compose.runtime.State
import kotlinx.coroutines.launch
import focus.FocusOwnerImpl
import app.ui2.emit
import co.privinor.iptv.App

/**
 * PlayerScreen's call: the queue and its index, whether the queue plays as one live channel, the
 * playback session and device ids, the callbacks, the title shown over the video and onExit.
 */
fun PlayerContent(
    queue: List<QueueItem>,
    currentQueueIndex: Int,
    isLive: Boolean,
    sessionId: String,
    deviceId: String,
    onOpenQueueItem: K4.a_2?,
    onRetryPlayback: K4.f_2?,
    onDismissError: K4.f_2?,
    onBackClick: K4.a_2?,
    contentTitle: String?,
    onExit: K4.a_2,
    composer: P.p_2,
    changed: Int,
    changed1: Int
) {
    emit(composer) { PlayerPane(queue, currentQueueIndex, contentTitle, onExit) }
}

@Composable
private fun PlayerPane(queue: List<QueueItem>, index: Int, contentTitle: String?, onExit: K4.a_2) {
    val context = LocalContext.current
    val app = context.applicationContext as App
    // The entry playing and the selection that the key handler reads (PlayerSelectionSnapshot);
    // choosing another index (channel up/down) plays that entry.
    val current = remember(queue) { mutableIntStateOf(index.coerceIn(0, (queue.size - 1).coerceAtLeast(0))) }
    val item = queue.getOrNull(current.intValue)
    val selection = remember(queue) {
        eventState(K4.a_2 { PlayerSelectionSnapshot(queue, AccountInfo(current.intValue, 0L, queue[current.intValue].id)) })
    }
    // The queue's stream selector (the first commit's PlaybackStarter records the entry it starts): channel
    // up/down and the failover to another stream of a live channel narrow it.
    val selector = remember(queue) { StreamSelector() }
    val view = LocalView.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val scope = rememberCoroutineScope()
    // The message PlayerErrorListener shows for the source that failed.
    val states = remember(queue) { PlayerStates(app) }
    // The menu keys of the remote show the track list (PlayerKeyHandler's overlay) and hide it again.
    val overlayVisible = remember { mutableStateOf(false) }
    // The key handler's idle timer and flag, the player's view and the first commit's first focus on its
    // play/pause button (FocusPlayerCoroutine) once the view is there, for each entry.
    val idleTimer = remember { mutableLongStateOf(0L) }
    val idleFlag = remember { mutableStateOf(false) }
    val playerView = remember { mutableStateOf<androidx.media3.ui.PlayerView?>(null) }
    LaunchedEffect(item, playerView.value) { FocusPlayerCoroutine.focusPlayer(mutableStateOf(false), idleTimer, idleFlag, playerView) }
    BackHandler { onExit.b() }
    // The player view's states: its fullscreen button's holder and message, the settings flag its buttons set.
    val fullscreen = remember { StateHolder(object : I3.i() { override fun a() {} }) }
    val orientationMessage = remember { mutableStateOf<Any?>(null) }
    val settingsShown = remember { mutableStateOf<Any?>(false) }
    // One player for the queue; the first commit's StreamLoader loads each entry on it.
    val factory = remember(queue) { X1.o_2() }
    val player = remember(queue) { createPlayerLoadControl(context, factory, false) }
    val load = remember(queue) { LoadStates(queue, current) }
    val loader = remember(queue) { streamLoader(app, context, queue, player, factory, load) }
    // The zapping handler of the entry playing, and the episode player over it (ProxyPlayer).
    val zap = remember(queue) { mutableStateOf<Any?>(null) }
    val episodes = remember(queue) { episodePlayer(player, selection, zap) }
    // The first commit's PlaybackStarter starts the queue once, for the selection of its episode controls: it
    // records the entry, resets the player (keeping a requested seek) and counts the start, which StreamLoader's
    // load follows; an entry chosen later (channel up/down, an episode step) loads as it becomes current.
    val started = remember(queue) { mutableStateOf<Any?>(false) }
    val starts = remember(queue) { mutableIntStateOf(0) }
    LaunchedEffect(queue) { if (item != null) playbackStarter(app, player, selection, selector, queue, item, current.intValue, started, starts, load).b() }
    // The count as this pass reads it: the effect that its change relaunches loads once, not also the one it replaces.
    val startCount = starts.intValue
    LaunchedEffect(item, startCount) { if (item != null && startCount > 0) loader() }
    // The entry playing and its key, which the player's listeners, the key handler and the releaser read.
    val entryToken = remember(queue) { eventState(null) }
    val entryItem = remember(queue) { eventState(null) }
    // What the entry playing hands the key handler and the error listener: its episode step, its zapping
    // handler (channel up/down) and its live failover.
    val episodeSwitch = remember(queue) { eventState(null) }
    val channelIndex = remember(queue) { eventState(null) }
    val liveFilter = remember(queue) { eventState(K4.c_2 { false }) }
    val endAdvance = remember(queue) { eventState(K4.f_2 { _, _, _ -> false }) }
    val owner = androidx.lifecycle.t_2(LocalLifecycleOwner.current)
    // The no-picture timer of the entry playing, its playing flag (the error listener keeps it) and the token
    // of its first frame (PlayerEventListener publishes it), which the live channel's watchdog reads.
    val timer = remember(queue) { PlaybackTimer() }
    val playing = remember(queue) { eventState(false) }
    val firstFrame = remember(queue) { eventState(null) }
    val none = { eventState(null) }
    // The first commit's effect on the player: the error listener (PlaybackErrorListener), the analytics
    // listener (PlayerEventListener), the pause observer (PlayerPauseObserver) and the remote's key handler
    // (PlayerKeyHandler); it returns the releaser (PlayerReleaser): the handlers and listeners go, where the
    // title stands is saved (a live channel saves nothing), the episode player and the player are released.
    P.d_2.c(player, PlayerDisposableEffect(player, owner, entryToken, selection, app, app.selectedProfile.value,
        app.activeSourceId() ?: "", entryItem, playing, P.d0_2(idleTimer), state(idleFlag), null, null, app.favoritesStore,
        eventState(true), timer, episodeSwitch, none(), load.handler, Observer { }, P.d0_2(load.requestCounter),
        P.f0_2(load.loadJob), endAdvance, none(), states.tracks, states.error, eventState(false),
        eventState(false), states.preference, none(), states.parameters, liveFilter, eventState(0L), none(), none(), none(), none(),
        states.speed, FlagHolder(), none(), none(), entryToken, none(), firstFrame, P.d0_2(mutableLongStateOf(0L)), null, true,
        FocusOwnerImpl(view), W4.v_2.wrapIfScope(scope) as W4.v_2, state(overlayVisible), eventState(false), none(), eventState(false),
        none(), eventState(false), g0.n_2(), channelIndex, episodes), P.p_2.wrap(currentComposer))
    // A live channel that plays without a picture stops at the watchdog's limit with its message.
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(entryToken.value, playing.value) {
        liveWatchdog(app, player, timer, lifecycleOwner, entryToken, playing, entryItem, selection, firstFrame, load, states).invoke(this)
    }
    // The load's prepared source closes with the player.
    DisposableEffect(player) { onDispose { (load.activeSource.value as? ScopedQuery)?.preparedQuery?.close() } }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        if (item != null) {
            DisposableEffect(item) {
                // Channel up/down: the first commit's zapping handler (ItemSelectHandler) selects the entry at the new index.
                val handler = zapHandler(app, player, load.handler, selection, item, current, selector)
                zap.value = handler
                channelIndex.value = handler
                episodeSwitch.value = episodeStep(app, player, load.handler, selection, item, current)
                // A failed live stream first tries another stream of its channel.
                liveFilter.value = failover(app, player, load.handler, selection, item, current, selector, queue)
                // A title that ends plays the next entry of its queue (PageLoader, through playChannelAt).
                endAdvance.value = endAdvance(app, player, load.handler, selection, item, current)
                states.error.value = null
                entryToken.value = AccountInfo(current.intValue, 0L, item.id)
                timer.own(entryToken.value)
                entryItem.value = item
                val watch = scope.launch { watchJob(app, player, selection, item, current.intValue, load) }
                onDispose { watch.cancel() }
            }
        }
        // The first commit's keep-screen-on effect (UiEventHandler kind 7): on while the title plays.
        P.d_2.d(player, lifecycle, UiEventHandler(player, androidx.lifecycle.t_2(LocalLifecycleOwner.current), view, 7), P.p_2.wrap(currentComposer))
        // The first commit's player view: PlayerViewFactory builds it, PlayerViewBinder keeps it on the entry's
        // player; an episode plays through ProxyPlayer, whose previous/next follow the queue's episodes.
        if (item != null) {
            val controls = episodeControls(queue, current.intValue, 0L, false)
            val factory = remember(item) { PlayerViewFactory(item, episodes, player, controls, fullscreen, P.d0_2(idleTimer),
                state(idleFlag), state(orientationMessage), true, state(mutableStateOf(false)), state(overlayVisible),
                state(settingsShown), state(mutableStateOf(false)), state(playerView)) }
            val binder = remember(item) { PlayerViewBinder(item, episodes, player, controls, fullscreen, P.d0_2(idleTimer),
                state(idleFlag), state(orientationMessage), state(overlayVisible), state(settingsShown)) }
            AndroidView(factory, Modifier.fillMaxSize(), { binder.a(it) })
        }
        // The title shows over a source that plays.
        val title = contentTitle ?: item?.title
        if (title != null && load.activeSource.value != null) {
            Text(title, Modifier.align(Alignment.TopStart).padding(24.dp), color = Color.White)
        }
        // StreamLoader's resume offer of a title left part way: from there, from the beginning, or back.
        load.resume.value?.let { offer ->
            Box(Modifier.align(Alignment.Center).padding(48.dp)) {
                resumeOffer(app, context, player, factory, load, offer, scope, onExit).h(P.p_2.wrap(currentComposer), 0)
            }
        }
        if (overlayVisible.value) {
            TrackList(app, player, states, K4.a_2 { overlayVisible.value = false })
        }
        // StreamLoader's status: a note while it loads, else the app's message with a way back.
        val status = (states.error.value ?: load.message.value) as String?
        if (status != null) {
            if (load.loading.value == true) Text(status, Modifier.align(Alignment.Center), color = Color.White) else Message(status, onExit)
        } else if (item == null) {
            Message("No hay nada que reproducir.", onExit)
        }
    }
}

/**
 * The first commit's watch job (playerWatchJob) for the entry at index: every 10 s it saves where the
 * title stands while it plays, and its watchdog (playbackWatchdog) rechecks the playback access every
 * 20 s; a refused access stops the player (the load in flight goes stale) and shows the access message.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun kotlinx.coroutines.CoroutineScope.watchJob(app: App, player: ExoPlayer, selection: state.EventCallback<Any?>,
                                                            item: QueueItem, index: Int, s: LoadStates) {
    val none = { eventState(null) }
    playerWatchJob(player, eventState(AccountInfo(index, 0L, item.id)), eventState(true), selection as State<() -> Any?>, app,
        app.selectedProfile.value, app.activeSourceId() ?: "", app.releaseStore.accountId() ?: "", app.releaseStore.getDeviceKey() ?: "",
        null, null, app.favoritesStore, eventState(item), s.handler, P.d0_2(s.requestCounter), P.f0_2(s.error), P.f0_2(s.stall),
        P.f0_2(s.pendingSeek), P.f0_2(s.trackMenu), none(), none(), none(), s.loading, s.accessDenied, s.message, s.retry)
}

/**
 * The first commit's no-picture watchdog of a live channel (PlaybackWatchdog2) for the entry playing: while it
 * plays, every tick without its first frame counts on the timer; at the limit the player stops as the access
 * watchdog stops it and StreamLoader's message state shows the watchdog's message with its retry.
 */
@Suppress("UNCHECKED_CAST")
private fun liveWatchdog(app: App, player: ExoPlayer, timer: PlaybackTimer, owner: androidx.lifecycle.LifecycleOwner,
                         token: state.EventCallback<Any?>, playing: state.EventCallback<Any?>, item: state.EventCallback<Any?>,
                         selection: state.EventCallback<Any?>, firstFrame: state.EventCallback<Any?>, s: LoadStates,
                         states: PlayerStates) =
    PlaybackWatchdog2(player, timer, owner, token as MutableState<AccountInfo?>, playing as MutableState<Boolean>,
        item as MutableState<QueueItem?>, selection as State<() -> Any?>, app, app.selectedProfile.value, app.activeSourceId() ?: "",
        firstFrame as MutableState<AccountInfo?>, s.handler, Observer { s.request.value = it }, P.d0_2(s.requestCounter),
        P.f0_2(s.error), P.f0_2(s.stall), P.f0_2(s.pendingSeek), P.f0_2(s.trackMenu), states.error, P.f0_2(s.resume as MutableState<Any?>),
        P.f0_2(s.selectedAudio), P.f0_2(s.selectedSubtitle), P.f0_2(s.activeSource), s.loading, s.accessDenied, s.message, s.retry,
        s.stopSignal)

/** The states StreamLoader shares with the screen, and the session it loads under. */
private class LoadStates(queue: List<QueueItem>, current: androidx.compose.runtime.MutableIntState) {
    val handler = Handler(Looper.getMainLooper())
    val request = mutableStateOf<AccountInfo?>(null)
    val snapshot = mutableStateOf({ PlayerSelectionSnapshot(queue, request.value ?: AccountInfo(current.intValue, -1L, "")) })
    val requestCounter = mutableLongStateOf(0L)
    val index = current
    val position = mutableStateOf<Any?>(0L)
    val duration = mutableStateOf<Any?>(0L)
    val buffer = mutableStateOf<Any?>(null)
    val pendingSeek = mutableStateOf<Any?>(null)
    val ended = mutableStateOf<Any?>(false)
    val loading = mutableStateOf<Any?>(false)
    val error = mutableStateOf<Any?>(null)
    val stall = mutableStateOf<Any?>(false)
    val message = mutableStateOf<Any?>(null)
    val resume = mutableStateOf<PlaybackItem?>(null)
    val trackMenu = mutableStateOf<Any?>(false)
    val retry = mutableStateOf<Any?>(false)
    val audio = mutableStateOf<Any?>(null)
    val accessDenied = mutableStateOf(false)
    val subtitles = mutableStateOf<Any?>(null)
    val video = mutableStateOf<Any?>(null)
    val selectedAudio = mutableStateOf<Any?>(null)
    val selectedSubtitle = mutableStateOf<Any?>(null)
    val activeSource = mutableStateOf<Any?>(null)
    val preparingProfile = mutableStateOf<Any?>(null)
    val loadJob = mutableStateOf<Any?>(null)
    val stopSignal = mutableStateOf<Any?>(false)
    val bitrate = mutableStateOf<Any?>(null)
    val positionClock = mutableLongStateOf(0L)
    var profileId = ""
    var accountKey = ""
    var deviceKey = ""
}

/**
 * The first commit's PlaybackStarter over the entry at index: while the selection still names it and the
 * profile and account are the ones it began under, it starts once (started) and raises starts.
 */
private fun playbackStarter(app: App, player: ExoPlayer, selection: state.EventCallback<Any?>, selector: StreamSelector,
                            queue: List<QueueItem>, item: QueueItem, index: Int, started: MutableState<Any?>,
                            starts: androidx.compose.runtime.MutableIntState, s: LoadStates): PlaybackStarter =
    PlaybackStarter(episodeControls(queue, index, 0L, false), selection, selector, queue, app, state(started),
        app.selectedProfile.value, app.activeSourceId() ?: "", state(s.pendingSeek), player, null, null, app.favoritesStore,
        eventState(item), eventState(true), s.handler, P.d0_2(s.requestCounter), state(s.buffer), state(s.stall), state(s.ended),
        state(s.retry), state(s.audio), state(s.subtitles), state(s.video), P.c0_2(starts))

/** The first commit's StreamLoader for this screen: the session it loads under and the states it shares. */
private fun streamLoader(app: App, context: android.content.Context, queue: List<QueueItem>, player: ExoPlayer, factory: X1.o_2,
                         s: LoadStates): StreamLoader {
    s.profileId = app.selectedProfile.value?.id ?: ""
    s.accountKey = app.releaseStore.accountId() ?: ""
    s.deviceKey = app.releaseStore.getDeviceKey() ?: ""
    val sourceKey = app.activeSourceId() ?: ""
    return StreamLoader(queue, s.handler, Observer { s.request.value = it }, player, s.snapshot, app, s.profileId, sourceKey,
        sourceKey, app.favoritesStore, s.position, s.duration, s.requestCounter, s.index, s.buffer, s.pendingSeek, s.ended,
        s.loading, s.error, s.stall, s.message, s.resume, s.trackMenu, s.retry, s.audio, s.accessDenied, s.subtitles, s.video,
        s.selectedAudio, s.selectedSubtitle, s.activeSource, s.preparingProfile, s.loadJob, s.accountKey, s.deviceKey,
        app.releaseStore, s.stopSignal, emptyList<Any>(), app.catalog(), emptyList<Any>(), factory, context, s.bitrate, s.positionClock)
}

/**
 * The first commit's resume offer (MainScreenLambda) over StreamLoader's states: its buttons play the
 * offered source from where it was left (PlaybackStartAction), from the beginning (PlaybackStarter2),
 * or close it and leave the player (ScreenLaunchAction, resetSession).
 */
private fun resumeOffer(app: App, context: android.content.Context, player: ExoPlayer, factory: X1.o_2, s: LoadStates,
                        offer: PlaybackItem, scope: kotlinx.coroutines.CoroutineScope, onExit: K4.a_2) =
    MainScreenLambda(W4.v_2.wrapIfScope(scope) as W4.v_2, P.f0_2(s.snapshot), app, app.releaseStore, s.accountKey, s.deviceKey,
        s.handler, player, P.f0_2(s.buffer), P.f0_2(s.bitrate), factory, context, offer, offer.startTime, onExit,
        P.f0_2(s.resume), s.profileId, P.f0_2(s.message), P.f0_2(s.retry), P.d0_2(s.requestCounter), P.f0_2(s.duration),
        P.f0_2(s.position), P.f0_2(s.stall), P.f0_2(s.error), P.f0_2(s.activeSource), P.f0_2(s.accessDenied), P.f0_2(s.loading),
        P.f0_2(s.ended), P.d0_2(s.positionClock), P.f0_2(s.pendingSeek))

/**
 * The first commit's episode step (PlayerScreenContent) for next/previous: while the token still names the
 * entry playing, the neighbouring episode plays through playChannelAt over the states zapHandler's switch uses.
 */
private fun episodeStep(app: App, player: ExoPlayer, handler: Handler, selection: state.EventCallback<Any?>, item: QueueItem,
                        current: androidx.compose.runtime.MutableIntState): PlayerScreenContent {
    val none = { eventState(null) }
    return PlayerScreenContent(selection, SourceCatalog(), app, app.selectedProfile.value, app.activeSourceId() ?: "",
        eventState(false), player, null, null, app.favoritesStore, eventState(item), eventState(true), handler,
        P.d0_2(mutableLongStateOf(0L)), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(),
        none(), none(), none(), none(), none(), none(), P.d0_2(mutableLongStateOf(0L)), none(), none(), P.c0_2(current), none())
}

/**
 * The first commit's zapping handler over this screen's selection: its switch (playChannelAt) saves
 * where the entry left stands, stops the player with the loads and retries posted on handler dropped
 * and sets current to the new index (which StreamLoader then loads); the stream selector records
 * the new entry.
 */
private fun zapHandler(app: App, player: ExoPlayer, handler: Handler, selection: state.EventCallback<Any?>, item: QueueItem,
                       current: androidx.compose.runtime.MutableIntState, selector: StreamSelector): ItemSelectHandler {
    val none = { eventState(null) }
    return ItemSelectHandler(selection, selector, SourceCatalog(), app, app.selectedProfile.value, app.activeSourceId() ?: "",
        eventState(false), player, null, null, app.favoritesStore, eventState(item), eventState(true), handler,
        P.d0_2(mutableLongStateOf(0L)), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(),
        none(), none(), none(), none(), none(), none(), P.d0_2(mutableLongStateOf(0L)), none(), none(), P.c0_2(current), none())
}

/** The first commit's end-of-title advance (PageLoader): the entry after the one that ended plays, as zapHandler's switch does. */
private fun endAdvance(app: App, player: ExoPlayer, handler: Handler, selection: state.EventCallback<Any?>, item: QueueItem,
                       current: androidx.compose.runtime.MutableIntState): PageLoader {
    val none = { eventState(null) }
    return PageLoader(selection, SourceCatalog(), app, app.selectedProfile.value, app.activeSourceId() ?: "", eventState(false),
        player, null, null, app.favoritesStore, eventState(item), eventState(true), handler, P.d0_2(mutableLongStateOf(0L)), none(),
        none(), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(),
        P.d0_2(mutableLongStateOf(0L)), none(), none(), P.c0_2(current), none())
}

/**
 * The first commit's live failover (QueueAdvanceAction): a live entry whose stream fails plays the next untried
 * stream of the same channel in the queue (playChannelAt, as zapHandler's switch).
 */
private fun failover(app: App, player: ExoPlayer, handler: Handler, selection: state.EventCallback<Any?>, item: QueueItem,
                     current: androidx.compose.runtime.MutableIntState, selector: StreamSelector, queue: List<QueueItem>): QueueAdvanceAction {
    val none = { eventState(null) }
    return QueueAdvanceAction(selection, selector, app, app.selectedProfile.value, app.activeSourceId() ?: "", queue, app.catalog(),
        emptyList<Any>(), SourceCatalog(), eventState(false), player, null, null, app.favoritesStore, eventState(item), eventState(true),
        handler, P.d0_2(mutableLongStateOf(0L)), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(),
        none(), none(), none(), none(), none(), none(), P.d0_2(mutableLongStateOf(0L)), none(), none(), P.c0_2(current), none())
}

/**
 * What the player's listener keeps and the screen shows: the error message, the tracks and track
 * parameters, the speed, and the profile's language choice with the preferences it is saved in.
 */
private class PlayerStates(app: App) {
    val error = eventState(null)
    val tracks = eventState(null)
    val parameters = eventState(null)
    val speed = P.b0_2(mutableFloatStateOf(1f))
    val prefs = PlaybackLanguagePrefs(app, app.selectedProfile.value?.id ?: "default")
    val preference = eventState(prefs.loadSettings())
}

/**
 * The first commit's track list (TrackSettingsSheet) over the player's current tracks; its choices go
 * through the first commit's track actions (TrackToggleAction, ScreenContentLambda2 mode 2,
 * BrowseContentBlock variant 5), which save the profile's language choice.
 */
@Composable
private fun TrackList(app: App, player: ExoPlayer, states: PlayerStates, onDismiss: K4.a_2) {
    val profile = app.selectedProfile.value
    val key = app.activeSourceId() ?: ""
    val tracks = states.tracks.value as Tracks? ?: player.currentTracks
    val videoAuto = K4.a_2 {
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().clearOverridesOfType(C.TRACK_TYPE_VIDEO).build()
    }
    TrackSettingsSheet(S1.b0_2(tracks), S1.Z_2.wrap(player.trackSelectionParameters), states.preference.value as AudioPreference,
        states.speed.floatValue, onDismiss,
        TrackToggleAction(player, app, profile, key, states.preference, states.prefs, states.parameters, 0),
        TrackToggleAction(player, app, profile, key, states.preference, states.prefs, states.parameters, 1),
        TrackToggleAction(player, app, profile, key, states.preference, states.prefs, states.parameters, 2),
        ScreenContentLambda2(player, app, profile, key, states.preference, states.prefs, states.parameters),
        videoAuto, BrowseContentBlock(player, app, profile, key, states.speed), P.p_2.wrap(currentComposer), 0, 0)
}

/**
 * The first commit's episode player (ProxyPlayer) over player: its previous/next commands follow the
 * episode controls of the selection, and a step plays the neighbouring episode through the zapping
 * handler of the entry playing (playChannelAt), as the key handler's episode step does.
 */
private fun episodePlayer(player: ExoPlayer, selection: state.EventCallback<Any?>, zap: MutableState<Any?>): ProxyPlayer {
    val controls = { ((selection.value as K4.a_2).b() as PlayerSelectionSnapshot).let { episodeControls(it.queue, it.token.index, it.token.generation, false) } }
    val source = eventState(object : K4.Function0 { override fun invoke(): Any = controls() })
    return ProxyPlayer(player, FlagToggleAction(source, 18)) { token, step ->
        val target = if (step < 0) controls().previousIndex else controls().nextIndex
        val switched = controls().selection == token && target != null && zap.value != null
        if (switched) (zap.value as ItemSelectHandler).a(target!!)
        switched
    }
}

@Suppress("UNCHECKED_CAST")
private fun state(value: MutableState<*>): P.Y_2<Any> = P.f0_2(value as MutableState<Any>)

@Suppress("UNCHECKED_CAST")
private fun eventState(value: Any?) = P.d_2.Q(value, P.S_2.q) as state.EventCallback<Any?>

@Composable
private fun Message(text: String, onExit: K4.a_2) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text, Modifier.padding(16.dp), color = Color.White)
            Button({ onExit.b() }) { Text("Volver") }
        }
    }
}
