/*
 * The player screen's content, the composable that PlayerScreen (CatalogScreens.kt) hands the
 * queue to once it has checked it. It plays queue[currentQueueIndex]: a live entry plays the
 * stream of the channel with that id from the channel list (its URL, user agent and referrer), any
 * other entry is resolved through the session's stream resolver (App.cachedStreamResolver) into a
 * playback plan: an HLS plan plays through MediaDataSource, which makes every request of the
 * manifest and its segments with the plan's request factory; an indexed VOD file plays as the local
 * HLS playlist of an IndexedVodSource. The player is built by createPlayerLoadControl and released
 * (with the VOD source) when the screen leaves; back calls onExit. What cannot be played shows its
 * message with a way back.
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
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.ExoPlayer
import app.iptv.AccountInfo

import app.iptv.Channel
import app.iptv.AudioPreference
import app.iptv.ProgressEntry
import app.playback.reportPlaybackProgress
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
import app.player.ui.createPlayerLoadControl
import app.player.ui.playUrl
import app.player2.PlayerScreens
import app.ui2.HttpMediaDataSource
import app.ui2.IndexedVodSource
import app.ui2.MediaDataSource
import app.ui2.PlayerKeyHandler
import app.ui2.PlayerPauseObserver
import app.ui2.PlaybackTimer
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui2.PlayerSelectionSnapshot
import app.ui2.PreparedDataSource
import focus.FocusOwnerImpl
import app.ui2.emit
import app.ui2.hlsPlaylistBuilder
import co.privinor.iptv.App
import java.io.IOException
import portal.ContainerFormat
import portal.ContentRequest
import portal.HlsPlan
import portal.IndexedVod
import portal.NotReady
import portal.PlaybackStatus
import portal.ReadyPlan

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

/** What the screen shows: a stream to play, a message, or (null) nothing yet. */
private sealed interface Resolved
private class DirectStream(val url: String, val userAgent: String?, val referrer: String?) : Resolved
private class PlanStream(val plan: HlsPlan) : Resolved
private class VodStream(val source: IndexedVodSource) : Resolved
private class Unplayable(val message: String) : Resolved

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
    val view = LocalView.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val scope = rememberCoroutineScope()
    var resolved by remember(item) { mutableStateOf<Resolved?>(null) }
    // The message PlayerErrorListener shows for the source that failed.
    val states = remember(item) { PlayerStates(app) }
    // The menu keys of the remote show the track list (PlayerKeyHandler's overlay) and hide it again.
    val overlayVisible = remember { mutableStateOf(false) }
    BackHandler { onExit.b() }
    LaunchedEffect(item) {
        resolved = if (item == null) Unplayable("No hay nada que reproducir.") else resolveItem(app, item)
    }
    val stream = resolved
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        when (stream) {
            is DirectStream, is PlanStream, is VodStream -> {
                val factory = remember(stream) {
                    X1.o_2().also { f ->
                        if (stream is DirectStream) {
                            f.m = stream.userAgent
                            if (!stream.referrer.isNullOrBlank()) f.c(mapOf("Referer" to stream.referrer))
                        }
                    }
                }
                val player = remember(stream) { createPlayerLoadControl(context, factory, false) }
                // The player's retries and checks are posted here; a switch to another entry drops them.
                val handler = remember(player) { Handler(Looper.getMainLooper()) }
                DisposableEffect(player) {
                    val token = AccountInfo(current.intValue, 0L, item!!.id)
                    // Channel up/down: the first commit's zapping handler (ItemSelectHandler) selects the entry at the new index.
                    val channelIndex = mutableStateOf<Any?>(zapHandler(app, player, handler, selection, item, current))
                    // The remote's keys go to the player's key handler while this player is shown.
                    p5.ComposeScreensKt.cachedState = keyHandler(app, player, selection, token, channelIndex, overlayVisible, view, scope)
                    val listener = errorListener(app, player, handler, selection, item, current.intValue, states)
                    player.addListener(listener)
                    // The first commit's pause observer: when the screen pauses it saves where the title stands and pauses it.
                    val pauseObserver = PlayerPauseObserver(PlaybackTimer(), player, eventState(AccountInfo(current.intValue, 0L, item.id)),
                        app.activeSourceId() ?: "", null, null, app.favoritesStore, eventState(item), eventState(true))
                    lifecycle.addObserver(pauseObserver)
                    when (stream) {
                        is DirectStream -> playUrl(player, factory, stream.url)
                        is PlanStream -> playPlan(player, app, stream.plan)
                        is VodStream -> playVod(player, stream.source)
                        else -> {}
                    }
                    // A title watched for more than five seconds and not finished resumes where it was left.
                    val saved = if (item.type == "live") null else ActionRunner(app.favoritesStore, 6, item.id).invoke() as ProgressEntry?
                    if (saved != null && !saved.done && saved.position > 5000L) player.seekTo(saved.position)
                    player.prepare()
                    player.playWhenReady = true
                    onDispose {
                        p5.ComposeScreensKt.cachedState = null
                        // Where the title stands is saved as the player leaves (a live channel saves nothing).
                        reportPlaybackProgress(player, app.favoritesStore, app.activeSourceId() ?: "", eventState(item),
                            eventState(true), false)
                        lifecycle.removeObserver(pauseObserver)
                        player.removeListener(listener)
                        player.release()
                        if (stream is VodStream) stream.source.close()
                    }
                }
                // The first commit's keep-screen-on effect (UiEventHandler kind 7): on while the title plays.
                P.d_2.d(player, lifecycle, UiEventHandler(player, androidx.lifecycle.t_2(LocalLifecycleOwner.current), view, 7), P.p_2.wrap(currentComposer))
                PlayerScreens.BindPlayerView(player, P.p_2.wrap(currentComposer), 0)
                val title = contentTitle ?: item?.title
                if (title != null) {
                    Text(title, Modifier.align(Alignment.TopStart).padding(24.dp), color = Color.White)
                }
                if (overlayVisible.value) {
                    TrackList(app, player, states, K4.a_2 { overlayVisible.value = false })
                }
                (states.error.value as String?)?.let { Message(it, onExit) }
            }
            is Unplayable -> Message(stream.message, onExit)
            null -> Text(item?.title ?: "", Modifier.align(Alignment.Center), color = Color.White)
        }
    }
}

/**
 * The first commit's key handler (PlayerKeyHandler) over this screen's selection: channel up and down
 * step a live queue through channelIndex; seeking acts on the entry named by token; the overlay, seek and
 * episode states start cleared.
 */
private fun keyHandler(app: App, player: ExoPlayer, selection: state.EventCallback<Any?>, token: AccountInfo, channelIndex: MutableState<Any?>,
                       overlayVisible: MutableState<Boolean>, view: android.view.View, scope: kotlinx.coroutines.CoroutineScope) =
    PlayerKeyHandler(true, selection, FocusOwnerImpl(view), scope, player, mutableStateOf<Any?>(null),
        P.d0_2(mutableLongStateOf(0L)), mutableStateOf(false), overlayVisible, mutableStateOf(false),
        mutableStateOf<Any?>(null), mutableStateOf(false), mutableStateOf<Any?>(null), mutableStateOf(false), g0.n_2(),
        mutableStateOf(false), app, app.selectedProfile.value, app.activeSourceId() ?: "", mutableStateOf<Any?>(token),
        mutableStateOf<Any?>(null), channelIndex)

/**
 * The first commit's zapping handler over this screen's selection: its switch (playChannelAt) saves
 * where the entry left stands, stops the player with its pending retries dropped and sets current
 * to the new index (which plays that entry); the stream selector then records the new entry.
 */
private fun zapHandler(app: App, player: ExoPlayer, handler: Handler, selection: state.EventCallback<Any?>, item: QueueItem,
                       current: androidx.compose.runtime.MutableIntState): ItemSelectHandler {
    val none = { eventState(null) }
    return ItemSelectHandler(selection, StreamSelector(), SourceCatalog(), app, app.selectedProfile.value, app.activeSourceId() ?: "",
        eventState(false), player, null, null, app.favoritesStore, eventState(item), eventState(true), handler,
        P.d0_2(mutableLongStateOf(0L)), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(), none(),
        none(), none(), none(), none(), none(), none(), P.d0_2(mutableLongStateOf(0L)), none(), none(), P.c0_2(current), none())
}

/**
 * The first commit's player listener (PlayerErrorListener) for the entry at index: its errors show
 * the app's own message in error after its retries (1.5, 3 and 4.5 s), and it keeps the tracks, the
 * speed and the playing flag. No other live stream is tried for a failed channel here.
 */
private fun errorListener(app: App, player: ExoPlayer, handler: Handler, selection: state.EventCallback<Any?>, item: QueueItem, index: Int,
                          states: PlayerStates) =
    PlayerErrorListener(player, eventState(AccountInfo(index, 0L, item.id)), selection, app, app.selectedProfile.value,
        app.activeSourceId() ?: "", eventState(item), eventState(false), P.d0_2(mutableLongStateOf(0L)), eventState(false),
        app.favoritesStore, eventState(true), eventState(K4.f_2 { _, _, _ -> false }), P.c0_2(mutableIntStateOf(0)), states.error,
        states.tracks, states.preference, eventState(null), states.parameters, states.speed, RejoinState(),
        eventState(K4.c_2 { false }), handler, eventState(0L), eventState(null), eventState(null),
        eventState(false))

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

/**
 * A live entry is the channel with its id in the channel list; another entry is asked of the
 * session's stream resolver by its id, as a catalogue record.
 */
private suspend fun resolveItem(app: App, item: QueueItem): Resolved {
    if (item.type == "live") {
        @Suppress("UNCHECKED_CAST")
        val channels = app.catalog().prefsFlow.value as? List<Channel> ?: emptyList()
        val channel = channels.firstOrNull { it.id == item.id }
            ?: return Unplayable("El canal no está en la lista.")
        return DirectStream(channel.url, channel.userAgent, channel.referrer)
    }
    // An entry that carries its own stream address plays it (StreamLoader's path without a provider reference).
    if (item.providerRef == null && !item.url.isNullOrBlank()) return DirectStream(item.url, item.userAgent, item.referrer)
    val resolver = app.cachedStreamResolver()
        ?: return Unplayable("Falta configurar una conexión autorizada del proveedor.")
    return when (val status: PlaybackStatus = resolver.awaitDetailedResolution(ContentRequest(item.id), RESOLVE_TIMEOUT_MS)) {
        is NotReady -> Unplayable(status.message)
        is ReadyPlan -> when (val plan = status.plan) {
            is HlsPlan -> PlanStream(plan)
            // The file's index becomes a local HLS playlist; its bytes are read while the connection stays current.
            is IndexedVod -> try {
                VodStream(IndexedVodSource(hlsPlaylistBuilder(plan), plan.source) { resolver.isCurrentConnection() })
            } catch (e: IOException) {
                Unplayable(e.message ?: "No se pudo preparar la fuente de video.")
            }
            else -> Unplayable("No se pudo preparar la fuente de video.")
        }
        else -> Unplayable("No se pudo preparar la fuente de video.")
    }
}

/**
 * Plays an HLS plan: each request (manifest, key, segment) goes through MediaDataSource, which asks
 * the plan's request factory for its URL and headers and fetches it with the app's HTTP client.
 */
private fun playPlan(player: Z1.B_2, app: App, plan: HlsPlan) {
    val requests = plan.context
    val http = X1.h_2 { HttpMediaDataSource(app.httpHolder) }
    playHls(player, if (requests == null) http else X1.h_2 { MediaDataSource(http, requests, null, null) }, plan.manifestUri)
    plan.startTimeMs?.let { player.seekTo(it) }
}

/** An indexed file: MPEG-TS plays as its local HLS playlist, MP4 (no playlist) as the file itself. */
private fun playVod(player: Z1.B_2, source: IndexedVodSource) {
    val factory = DataSource.Factory { PreparedDataSource(source) }
    if (source.description.format == ContainerFormat.MP4) {
        player.L0(ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(source.mediaUri)))
    } else {
        playHls(player, factory, source.playlistUri)
    }
}

private fun playHls(player: Z1.B_2, factory: DataSource.Factory, uri: String) {
    val item = MediaItem.Builder().setUri(uri).setMimeType("application/x-mpegURL").build()
    player.L0(HlsMediaSource.Factory(factory).setAllowChunklessPreparation(false).createMediaSource(item))
}

private const val RESOLVE_TIMEOUT_MS = 20_000L
