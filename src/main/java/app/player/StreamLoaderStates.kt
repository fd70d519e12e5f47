/*
 * The player-state steps that app/ui2/StreamLoader.kt takes while it loads a queue entry: resets of
 * the shared states, the request's currentness, the live channel and built-in signal checks, the stop
 * on a refused access, and the start of a resolved source on the player (a direct stream address, a
 * provider HLS plan through MediaDataSource, an indexed VOD file as its local HLS playlist).
 */
package app.player

import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.ExtractorsFactory
import app.iptv.AccountInfo
import app.iptv.Channel
import app.iptv.ChannelRepository
import app.iptv.FavoritesStore
import app.iptv.ManagedAccess
import app.iptv.ProgressEntry
import app.iptv.QueueItem
import app.iptv.Repository
import app.player.ui.playUrl
import app.playback.reportPlaybackProgress
import app.ui2.HttpMediaDataSource
import app.ui2.IndexedVodSource
import app.ui2.MediaDataSource
import app.ui2.PlaybackItem
import app.ui2.PlayerSelectionSnapshot
import app.ui2.PreparedDataSource
import app.ui2.ProgressStateLoader
import app.ui2.ScopeProvider
import app.ui2.ScopedQuery
import app.ui2.ScopedSource
import app.ui2.SeekMapExtractor
import app.ui2.UriQuery
import co.privinor.iptv.App
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import portal.ContainerFormat
import portal.ContentRequest
import portal.ErrorCode
import portal.MediaRequestFactory
import portal.NotReady
import portal.PlaybackException
import portal.PlaybackStatus

@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.put(value: T) {
    (this as MutableState<Any?>).value = value
}

fun getPendingSeek(state: MutableState<*>): Long? = state.value as Long?
fun clearPendingSeek(state: MutableState<*>) = state.put(null)
fun setRequestCounter(counter: MutableLongState, value: Long) { counter.longValue = value }
fun resetEnded(state: MutableState<*>) = state.put(false)
fun setLoading(state: MutableState<*>, loading: Boolean) = state.put(loading)
fun resetDuration(state: MutableState<*>) = state.put(0L)
fun resetPlayerError(state: MutableState<*>) = state.put(null)
fun resetPosition(state: MutableState<*>) = state.put(0L)
fun resetStall(state: MutableState<*>) = state.put(false)
fun setStatusMessage(state: MutableState<*>, message: String?) = state.put(message)
fun resetTrackMenu(state: MutableState<*>) = state.put(false)
fun setRetryVisible(state: MutableState<*>, visible: Boolean) = state.put(visible)
fun resetAudioTracks(state: MutableState<*>) = state.put(emptyList<Any>())
fun resetSubtitleTracks(state: MutableState<*>) = state.put(emptyList<Any>())
fun resetVideoTracks(state: MutableState<*>) = state.put(emptyList<Any>())
fun resetSelectedAudio(state: MutableState<*>) = state.put(null)
fun resetSelectedSubtitle(state: MutableState<*>) = state.put(null)
fun clearActiveSource(state: MutableState<*>) = state.put(null)
fun setActiveSource(state: MutableState<*>, source: ScopeProvider) = state.put(source)
fun setPreparingProfile(state: MutableState<*>, profile: String?) = state.put(profile)
fun setLoadJob(state: MutableState<*>, job: Job?) = state.put(job)

/** The entry each player last started, whose progress the next load saves. */
private val startedItems = WeakHashMap<ExoPlayer, QueueItem>()

/** Saves where the entry that player last started stands (reportPlaybackProgress: live entries save nothing). */
fun saveWatchProgress(player: ExoPlayer, profileId: String, progressKey: String, progressProfile: String, store: FavoritesStore,
                      positionState: MutableState<*>, durationState: MutableState<*>) {
    val item = startedItems[player] ?: return
    reportPlaybackProgress(player, store, progressProfile, mutableStateOf(item), mutableStateOf(true), false)
}

/** The request is still the screen's and the profile and session it began under still hold. */
fun isRequestCurrent(snapshotState: MutableState<() -> PlayerSelectionSnapshot>, app: App, sessionStore: Repository,
                     profileId: String, request: AccountInfo): Boolean =
    snapshotState.value().token == request && (app.selectedProfile.value?.id ?: "") == profileId && sessionStore.accountId() != null

/** A live entry of the built-in list (no address, no provider record) stays playable while the list still holds it. */
fun isItemAvailable(item: QueueItem): Boolean =
    item.type != "live" || !item.url.isNullOrBlank() || item.providerRef != null ||
        ui.ChannelDirectory.channels.containsKey(item.tvgId ?: item.id)

/** A live entry of a source is still in the channel list that the sources give. */
fun isLiveChannelAvailable(liveChannels: List<*>, app: App, channelCatalog: ChannelRepository, liveSources: List<*>,
                           sessionStore: Repository, profileId: String, item: QueueItem): Boolean =
    (channelCatalog.prefsFlow.value as? List<*>).orEmpty().any { (it as? Channel)?.id == item.id }

/** The playback access that the account service last gave this device's session. */
fun checkPlaybackAccess(app: App, accountKey: String, deviceKey: String, sessionStore: Repository): ManagedAccess = when {
    accountKey.isEmpty() -> ManagedAccess.LOGIN_REQUIRED
    deviceKey.isEmpty() -> ManagedAccess.DEVICE_UNIDENTIFIED
    sessionStore.currentState().active -> ManagedAccess.ACTIVE
    else -> sessionStore.access.value.takeIf { !it.allowed } ?: ManagedAccess.VERIFY_FAILED
}

/** A provider record is asked of the provider session's stream resolver by the entry's id, in a provider attempt. */
suspend fun prepareSource(app: App, item: QueueItem): PlaybackStatus = app.withProviderAttempt({ it !is NotReady }, item.id) {
    app.portalCatalog()
    app.accountStore.awaitDetailedResolution(ContentRequest(item.id), 20_000L)
}

/** The plan's requests are made only while current() holds. */
fun guardDataSourceFactory(factory: MediaRequestFactory?, current: () -> Boolean): MediaRequestFactory? = factory?.let {
    MediaRequestFactory { uri, start, length ->
        if (!current()) throw PlaybackException(ErrorCode.ACCESS_NOT_GRANTED, "La cuenta o el perfil cambiaron. Abre esta fuente de nuevo.")
        it.create(uri, start, length)
    }
}

/** The saved progress of a title, through the first commit's ProgressStateLoader (the session cache first, then the store). */
fun loadSavedProgress(progressKey: String, progressProfile: String, item: QueueItem, store: FavoritesStore): ProgressEntry? =
    ProgressStateLoader(progressKey, progressProfile, item, store, null).o(Unit) as ProgressEntry?

/** A refused access: the load and its timers end, the player stops and the shared states are cleared. */
fun stopPlayback(handler: Handler, player: ExoPlayer, requestCounter: MutableLongState, loadJob: MutableState<*>,
                 preparingProfile: MutableState<*>, resumeState: MutableState<*>, pendingSeek: MutableState<*>,
                 durationState: MutableState<*>, playerError: MutableState<*>, positionState: MutableState<*>,
                 stallState: MutableState<*>, activeSource: MutableState<*>, stopSignal: MutableState<*>) {
    handler.removeCallbacksAndMessages(null)
    player.stop()
    player.clearMediaItems()
    setLoadJob(loadJob, null)
    setPreparingProfile(preparingProfile, null)
    resumeState.put(null)
    clearPendingSeek(pendingSeek)
    resetDuration(durationState)
    resetPlayerError(playerError)
    resetPosition(positionState)
    resetStall(stallState)
    (activeSource.value as? ScopedQuery)?.preparedQuery?.close()
    clearActiveSource(activeSource)
    stopSignal.put(true)
}

/** Plays source on player from startPosition, for the request requestId while it is current. */
fun startPlayback(sessionStore: Repository, snapshotState: MutableState<() -> PlayerSelectionSnapshot>, handler: Handler,
                  player: ExoPlayer, app: App, profileId: String, messageState: MutableState<*>, retryVisible: MutableState<*>,
                  accountKey: String, deviceKey: String, requestCounter: MutableLongState, durationState: MutableState<*>,
                  positionState: MutableState<*>, stallState: MutableState<*>, playerError: MutableState<*>,
                  resumeState: MutableState<PlaybackItem?>, activeSource: MutableState<*>, accessDenied: MutableState<Boolean>,
                  bufferState: MutableState<*>, mediaCache: X1.o_2, context: Context, bitrateState: MutableState<*>,
                  loadingState: MutableState<*>, endedState: MutableState<*>, positionClock: MutableLongState,
                  item: QueueItem, source: ScopeProvider, startPosition: Long, requestId: Long) {
    if (requestCounter.longValue != requestId) return
    resumeState.value = null
    startedItems[player] = item
    when (source) {
        is UriQuery -> {
            mediaCache.m = item.userAgent
            if (!item.referrer.isNullOrBlank()) mediaCache.c(mapOf("Referer" to item.referrer))
            playUrl(player, mediaCache, source.uri)
        }
        is ScopedSource -> playPlan(player as Z1.B_2, app, source.source)
        is ScopedQuery -> playVod(player as Z1.B_2, source.preparedQuery)
    }
    if (startPosition > 0L) player.seekTo(startPosition)
    player.prepare()
    player.playWhenReady = true
    setLoading(loadingState, false)
}

/**
 * Plays an HLS plan: each request (manifest, key, segment) goes through MediaDataSource, which asks
 * the plan's request factory for its URL and headers and fetches it with the app's HTTP client.
 */
private fun playPlan(player: Z1.B_2, app: App, plan: portal.HlsPlan) {
    val requests = plan.context
    val http = X1.h_2 { HttpMediaDataSource(app.httpHolder) }
    playHls(player, if (requests == null) http else X1.h_2 { MediaDataSource(http, requests, null, null) }, plan.manifestUri)
    plan.startTimeMs?.let { player.seekTo(it) }
}

/**
 * An indexed file plays as the file itself: MP4 with the default extractors, MPEG-TS through
 * SeekMapExtractor, which seeks by the index's spans (SpanSeekMap).
 */
internal fun playVod(player: Z1.B_2, source: IndexedVodSource) {
    val factory = DataSource.Factory { PreparedDataSource(source) }
    if (source.description.format == ContainerFormat.MP4) {
        player.L0(ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(source.mediaUri)))
    } else {
        val seekMap = SpanSeekMap(source.description.spans)
        val extractors = ExtractorsFactory { arrayOf(SeekMapExtractor(seekMap)) }
        val item = MediaItem.Builder().setUri(source.mediaUri).setMimeType("video/mp2t").build()
        player.L0(ProgressiveMediaSource.Factory(factory, extractors).createMediaSource(item))
    }
}

private fun playHls(player: Z1.B_2, factory: DataSource.Factory, uri: String) {
    val item = MediaItem.Builder().setUri(uri).setMimeType("application/x-mpegURL").build()
    player.L0(HlsMediaSource.Factory(factory).setAllowChunklessPreparation(false).createMediaSource(item))
}
