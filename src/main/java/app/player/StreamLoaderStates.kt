/*
 * The player-state steps that app/ui2/StreamLoader.kt takes while it loads a queue entry: resets of
 * the shared states, the request's currentness, the live channel and built-in signal checks, the stop
 * on a refused access, and the start of a resolved source on the player (a direct stream address, a
 * provider HLS plan through app/player/ui/PlayerSetup.kt playHlsSource, an indexed VOD file with its
 * external subtitles).
 */
package app.player

import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import app.credentials.dispatch.DispatchCallback
import app.iptv.AccountInfo
import app.iptv.Channel
import app.iptv.ChannelRepository
import app.iptv.FavoritesStore
import app.iptv.LibraryData
import app.iptv.ManagedAccess
import app.iptv.ProgressEntry
import app.iptv.QueueItem
import app.iptv.Repository
import app.player.ui.playHlsSource
import app.player.ui.playUrl
import app.playback.reportPlaybackProgress
import app.ui2.IndexedVodSource
import app.ui2.LoadErrorPolicy
import app.ui2.PlaybackItem
import app.ui2.PlayerSelectionSnapshot
import app.ui2.ProgressStateLoader
import app.ui2.ScopeProvider
import app.ui2.ScopedQuery
import app.ui2.ScopedSource
import app.ui2.UriQuery
import co.privinor.iptv.App
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import media.chunk.MediaSourceAdapter
import portal.ContainerFormat
import portal.ContentRequest
import portal.ErrorCode
import portal.MediaRequestFactory
import portal.NotReady
import portal.PlaybackException
import portal.PlaybackStatus
import portal.SubtitleTrack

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

/** A live entry of a source is still in the channel list that the sources give (the directory's or a source's library). */
fun isLiveChannelAvailable(liveChannels: List<*>, app: App, channelCatalog: ChannelRepository, liveSources: List<*>,
                           sessionStore: Repository, profileId: String, item: QueueItem): Boolean =
    ((channelCatalog.prefsFlow.value as? List<*>).orEmpty() + (app.filterSettings.libraryState.value as LibraryData).channels)
        .any { (it as? Channel)?.id == item.id }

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
            mediaCache.c(if (item.referrer.isNullOrBlank()) emptyMap() else mapOf("Referer" to item.referrer))
            playUrl(player, mediaCache, source.uri)
        }
        is ScopedSource -> playHlsSource(player, source.source)
        is ScopedQuery -> playVod(player as Z1.B_2, source.preparedQuery)
    }
    if (startPosition > 0L) player.seekTo(startPosition)
    player.prepare()
    player.playWhenReady = true
    setLoading(loadingState, false)
}

/**
 * An indexed file plays as the file itself (the first commit's DispatchCallback reads it through
 * PreparedDataSource): MP4 with the default extractors, MPEG-TS through SeekMapExtractor, which seeks
 * by the index's spans (SpanSeekMap).
 */
internal fun playVod(player: Z1.B_2, source: IndexedVodSource) {
    val factory = DispatchCallback(0, source)
    val media = if (source.description.format == ContainerFormat.MP4) {
        ProgressiveMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(source.mediaUri))
    } else {
        val seekMap = SpanSeekMap(source.description.spans)
        val extractors = DispatchCallback(0, seekMap)
        val item = MediaItem.Builder().setUri(source.mediaUri).setMimeType("video/mp2t").build()
        ProgressiveMediaSource.Factory(factory, extractors).createMediaSource(item)
    }
    player.L0(withSubtitles(source, media))
}

/**
 * The VOD's external subtitles (the plan's SubtitleTrack list, which IndexedVodSource keeps in segments)
 * play beside it: one single-sample source per track, ids provider-text-0, -1, ... in list order, whose
 * data source is media/chunk/MediaSourceAdapter's subtitle role (one download through SubtitleDataSource).
 */
private fun withSubtitles(source: IndexedVodSource, media: MediaSource): MediaSource {
    val errorPolicy = LoadErrorPolicy(-1, 0)
    val subtitles = source.segments.mapIndexed { index, item ->
        val track = item as SubtitleTrack
        val configuration = MediaItem.SubtitleConfiguration.Builder(Uri.parse(track.url)).setId("provider-text-$index")
            .setLanguage(track.language).setLabel(track.label).setMimeType(MimeTypes.normalizeMimeType(track.format)).build()
        SingleSampleMediaSource.Factory(MediaSourceAdapter(source, 6, track)).setLoadErrorHandlingPolicy(errorPolicy)
            .createMediaSource(configuration, C.TIME_UNSET)
    }
    return if (subtitles.isEmpty()) media else MergingMediaSource(media, *subtitles.toTypedArray())
}
