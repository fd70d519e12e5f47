/*
 * Turns the queue entry at the current index into a started player or a resume prompt. A single
 * suspend `invoke` first saves progress for the outgoing item and bumps the request counter. It
 * then wipes all the shared Compose state and stops the player, checks access and availability,
 * and builds a source, either from a prepared reference or from a direct URL. After every
 * suspension it asks `isRequestCurrent` whether this request still applies, and exits quietly when
 * it does not. The `finally` block clears the loading flags only while the snapshot still names
 * this request.
 */
package app.ui2

import X1.o_2
import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.iptv.AccountInfo as PlaybackRequest
import app.iptv.ChannelRepository as ChannelCatalog
import app.iptv.FavoritesStore as WatchProgressStore
import app.iptv.LoadException2
import app.iptv.QueueItem
import app.iptv.Repository as SessionStore
import app.player.checkPlaybackAccess
import app.player.isItemAvailable
import app.player.loadSavedProgress
import app.player.prepareSource
import app.player.clearActiveSource
import app.player.clearPendingSeek
import app.player.getPendingSeek
import app.player.isLiveChannelAvailable
import app.player.isRequestCurrent
import app.player.resetAudioTracks
import app.player.resetDuration
import app.player.resetEnded
import app.player.resetPlayerError
import app.player.resetPosition
import app.player.resetSelectedAudio
import app.player.resetSelectedSubtitle
import app.player.resetStall
import app.player.resetSubtitleTracks
import app.player.resetTrackMenu
import app.player.resetVideoTracks
import app.player.saveWatchProgress
import app.player.setActiveSource
import app.player.setLoadJob
import app.player.setLoading
import app.player.setPreparingProfile
import app.player.setRequestCounter
import app.player.setRetryVisible
import app.player.setStatusMessage
import app.player.startPlayback
import app.player.stopPlayback
import app.player.ui.wrapDataSourceFactory
import co.privinor.iptv.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import portal.ErrorCode
import portal.HlsPlan
import portal.IndexedVod
import portal.NotReady
import portal.PlaybackException
import portal.ReadyPlan
import kotlin.coroutines.coroutineContext

/**
 * Loads the queue item at the current index: resets the player state, checks access,
 * resolves the playable source and starts playback or offers to resume.
 */
class StreamLoader(
    private val sources: List<QueueItem>,
    private val handler: Handler,
    private val playbackListener: Observer,
    private val player: ExoPlayer,
    private val snapshotState: MutableState<() -> PlayerSelectionSnapshot>,
    private val app: App,
    private val profileId: String,
    private val progressKey: String,
    private val progressProfile: String,
    private val progressStore: WatchProgressStore,
    private val positionState: MutableState<*>,
    private val durationState: MutableState<*>,
    private val requestCounter: MutableLongState,
    private val indexCounter: MutableIntState,
    private val bufferState: MutableState<*>,
    private val pendingSeek: MutableState<*>,
    private val endedState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val playerError: MutableState<*>,
    private val stallState: MutableState<*>,
    private val messageState: MutableState<*>,
    private val resumeState: MutableState<PlaybackItem?>,
    private val trackMenuState: MutableState<*>,
    private val retryVisible: MutableState<*>,
    private val audioTracks: MutableState<*>,
    private val accessDenied: MutableState<Boolean>,
    private val subtitleTracks: MutableState<*>,
    private val videoTracks: MutableState<*>,
    private val selectedAudio: MutableState<*>,
    private val selectedSubtitle: MutableState<*>,
    private val activeSource: MutableState<*>,
    private val preparingProfile: MutableState<*>,
    private val loadJob: MutableState<*>,
    private val accountKey: String,
    private val deviceKey: String,
    private val sessionStore: SessionStore,
    private val stopSignal: MutableState<*>,
    private val liveChannels: List<*>,
    private val channelCatalog: ChannelCatalog,
    private val liveSources: List<*>,
    private val mediaCache: o_2,
    private val context: Context,
    private val bitrateState: MutableState<*>,
    private val positionClock: MutableLongState
) {

    // Must run inside the coroutine that owns this load, because that coroutine's Job is stored as
    // the load job. Example: if the counter is 7, this load becomes request 8. A later call that
    // raises the counter to 9 makes request 8 stale, so its remaining steps return without
    // touching the UI.
    suspend operator fun invoke() {
        // `saveWatchProgress` reads the position and duration states, which are reset a few lines
        // below, so it has to run first.
        saveWatchProgress(player, profileId, progressKey, progressProfile, progressStore, positionState, durationState)
        // The counter is incremented before it is read, so each load gets a fresh id that the
        // `isRequestCurrent` checks compare against.
        setRequestCounter(requestCounter, requestCounter.longValue + 1L)
        val requestId = requestCounter.longValue
        // An empty `sources` list or an out-of-range index throws here, after the counter has
        // already been bumped.
        val item = sources[indexCounter.intValue]
        val request = PlaybackRequest(indexCounter.intValue, requestId, item.id)
        // The pending seek is consumed once and cleared, so a later load cannot reuse it.
        val seekPosition = getPendingSeek(pendingSeek)
        clearPendingSeek(pendingSeek)
        // Passing null removes every pending callback and message on the handler, so timers left
        // from the previous item cannot fire into this one.
        handler.removeCallbacksAndMessages(null)
        playbackListener.onRequest(request)
        resetEnded(endedState)
        setLoading(loadingState, true)
        resetDuration(durationState)
        resetPlayerError(playerError)
        resetPosition(positionState)
        resetStall(stallState)
        setStatusMessage(messageState, null)
        resumeState.value = null
        resetTrackMenu(trackMenuState)
        setRetryVisible(retryVisible, false)
        resetAudioTracks(audioTracks)
        accessDenied.value = false
        resetSubtitleTracks(subtitleTracks)
        resetVideoTracks(videoTracks)
        resetSelectedAudio(selectedAudio)
        resetSelectedSubtitle(selectedSubtitle)
        // The player is stopped and emptied before any awaiting, so the old media never keeps
        // playing while the new source resolves.
        player.stop()
        player.clearMediaItems()
        clearActiveSource(activeSource)
        setPreparingProfile(preparingProfile, null)
        // The recorded Job lets other code cancel this load. The `finally` block clears it only
        // while this request is still the current one.
        setLoadJob(loadJob, coroutineContext[Job])
        try {
            // Returns with loading still true; the `finally` block turns it off.
            if (!isItemAvailable(item)) {
                setStatusMessage(
                    messageState,
                    "Esta se\u00f1al ya no est\u00e1 disponible. Vuelve a TV y elige una se\u00f1al actual de Colombia."
                )
                setRetryVisible(retryVisible, false)
                return
            }
            // The access check runs on the IO dispatcher. Its result is discarded if the request
            // went stale in the meantime.
            val access = withContext(Dispatchers.IO) {
                checkPlaybackAccess(app, accountKey, deviceKey, sessionStore)
            }
            if (!isRequestCurrent(snapshotState, app, sessionStore, profileId, request)) {
                return
            }
            // A denial stops playback entirely, then overrides the stopped state with the
            // access-denied flag and the message from the access result.
            if (!access.allowed) {
                stopPlayback(
                    handler, player, requestCounter, loadJob, preparingProfile, resumeState, pendingSeek,
                    durationState, playerError, positionState, stallState, activeSource, stopSignal
                )
                setLoading(loadingState, false)
                accessDenied.value = true
                setStatusMessage(messageState, access.message)
                return
            }
            // Only live items that carry a `sourceId` are checked against the channel catalog.
            // Other live items skip this check.
            if (item.type == "live" && item.liveSourceKey != null &&
                !isLiveChannelAvailable(liveChannels, app, channelCatalog, liveSources, sessionStore, profileId, item)
            ) {
                setLoading(loadingState, false)
                setStatusMessage(
                    messageState,
                    "Las fuentes cambiaron o este canal ya no est\u00e1 disponible. \u00c1brelo de nuevo desde TV."
                )
                return
            }
            val source: ScopeProvider
            val reference = item.providerRef
            // A reference means the source must be prepared through `app.prepareSource`. Without
            // one, the item's own URL is used.
            if (reference != null) {
                if (reference.itemId != item.id) {
                    setStatusMessage(messageState, "La referencia de esta ficha no es v\u00e1lida.")
                    return
                }
                setStatusMessage(messageState, "Preparando fuente\u2026")
                // The profile is captured as an empty string when none is set. Later steps compare
                // the current profile against this value to detect a switch.
                val profile = app.selectedProfile.value?.id ?: ""
                setPreparingProfile(preparingProfile, profile)
                val result = try {
                    // A profile change or lost session between capture and preparation is turned
                    // into a `PlaybackException`, so it reaches the same handler as a preparation
                    // failure.
                    if ((app.selectedProfile.value?.id ?: "") == profile && app.accountSession.signedIn.value) {
                        prepareSource(app, item)
                    } else {
                        throw PlaybackException(
                            ErrorCode.ACCESS_NOT_GRANTED,
                            "La cuenta o el perfil cambiaron. Abre esta fuente de nuevo."
                        )
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown ahead of the generic `Exception` catch. Otherwise a
                    // cancelled load would be shown as a preparation error.
                    throw e
                } catch (e: PlaybackException) {
                    // Error text and the retry button are shown only if this request is still
                    // current. The load ends either way.
                    if (isRequestCurrent(snapshotState, app, sessionStore, profileId, request)) {
                        setStatusMessage(messageState, e.message)
                        setRetryVisible(retryVisible, true)
                    }
                    return
                } catch (e: Exception) {
                    if (isRequestCurrent(snapshotState, app, sessionStore, profileId, request)) {
                        setStatusMessage(messageState, "No se pudo preparar esta fuente. Vuelve a intentarlo.")
                        setRetryVisible(retryVisible, true)
                    }
                    return
                }
                try {
                    // `prepareSource` may already have opened an index. A cancellation noticed
                    // here has to release it before propagating.
                    coroutineContext.ensureActive()
                } catch (e: CancellationException) {
                    // An opened index must not leak when the load is cancelled.
                    if (result is ReadyPlan && result.plan is IndexedVod) {
                        runCatching { (result.plan as IndexedVod).source.release() }
                    }
                    throw e
                }
                // A stale result gets the same release, but the method returns normally instead of
                // throwing.
                if (!isRequestCurrent(snapshotState, app, sessionStore, profileId, request)) {
                    if (result is ReadyPlan && result.plan is IndexedVod) {
                        runCatching { (result.plan as IndexedVod).source.release() }
                    }
                    return
                }
                // `NotReady` stops the load with its own message and offers a retry. `ReadyPlan`
                // is mapped to a source according to its plan type.
                source = when (result) {
                    is NotReady -> {
                        setStatusMessage(messageState, result.message)
                        setRetryVisible(retryVisible, true)
                        return
                    }
                    is ReadyPlan -> when (val plan = result.plan) {
                        is HlsPlan -> {
                            // The predicate requires both that the request is current and that the
                            // captured profile is still active. It is handed to the guard wrappers
                            // around the data source factory and the key provider.
                            val isStillCurrent = ChannelMatchCheck(request, profile, app, P.f0_2(snapshotState),
                                app.selectedProfile.value, app.activeSourceId() ?: "", 0)
                            // The HLS plan is rebuilt with the same URL and duration, and only the
                            // factory and key provider are wrapped.
                            ScopedSource(
                                HlsPlan(
                                    plan.manifestUri,
                                    plan.context?.let { wrapDataSourceFactory(it, isStillCurrent) },
                                    plan.startTimeMs,
                                    plan.cdn
                                ),
                                profile
                            )
                        }
                        is IndexedVod -> try {
                            // The indexed VOD is opened with the same request-and-profile
                            // predicate as the HLS path. Any non-cancellation failure becomes an
                            // index or format message.
                            ScopedQuery(
                                IndexedVodSource(hlsPlaylistBuilder(plan), plan.source) {
                                    isRequestCurrent(snapshotState, app, sessionStore, profileId, request) &&
                                        (app.selectedProfile.value?.id ?: "") == profile
                                }.also {
                                    // Its external subtitles and the user agent they are fetched with.
                                    it.segments = plan.segments
                                    it.title = plan.subtitleUserAgent
                                },
                                profile
                            )
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            runCatching { plan.source.release() }
                            if (isRequestCurrent(snapshotState, app, sessionStore, profileId, request)) {
                                setStatusMessage(
                                    messageState,
                                    "No se pudo preparar el \u00edndice o el formato de este video."
                                )
                                setRetryVisible(retryVisible, true)
                            }
                            return
                        }
                        else -> throw IllegalStateException("Unknown playback plan: $plan")
                    }
                    else -> throw IllegalStateException("Unknown playback status: $result")
                }
            } else {
                setStatusMessage(messageState, "Cargando\u2026")
                // A built-in channel that carries a stream page plays the address its page names.
                var url = try {
                    app.liveSources.select(item) { isRequestCurrent(snapshotState, app, sessionStore, profileId, request) }?.url ?: item.url
                } catch (e: LoadException2) {
                    if (isRequestCurrent(snapshotState, app, sessionStore, profileId, request)) {
                        setStatusMessage(messageState, e.message)
                        setRetryVisible(retryVisible, true)
                    }
                    return
                }
                // Movies without a stored stream URL get one fetched on the IO dispatcher. Other
                // item types keep whatever URL they carry.
                if (url == null && item.type == "movie") {
                    url = withContext(Dispatchers.IO, FetchTask(app, item, null) as suspend CoroutineScope.() -> String?)
                }
                if (!isRequestCurrent(snapshotState, app, sessionStore, profileId, request)) {
                    return
                }
                // A missing URL ends the load without showing the retry button.
                if (url == null) {
                    setStatusMessage(
                        messageState,
                        "No se encontr\u00f3 un archivo de video reproducible para este t\u00edtulo."
                    )
                    return
                }
                // `url` is non-null here because of the earlier null check.
                source = UriQuery(url)
            }
            try {
                // A last cancellation check after source creation. An indexed VOD source here
                // holds an open session, which is closed rather than leaked.
                coroutineContext.ensureActive()
            } catch (e: CancellationException) {
                val vodSource = source as? ScopedQuery
                if (vodSource != null) {
                    runCatching { vodSource.preparedQuery.close() }
                }
                throw e
            }
            // A stale request also closes any indexed VOD session before returning.
            if (!isRequestCurrent(snapshotState, app, sessionStore, profileId, request)) {
                val vodSource = source as? ScopedQuery
                if (vodSource != null) {
                    runCatching { vodSource.preparedQuery.close() }
                }
                return
            }
            // The source is published as active, and the preparing profile is cleared once
            // preparation is over.
            setActiveSource(activeSource, source)
            setPreparingProfile(preparingProfile, null)
            setStatusMessage(messageState, null)
            // Saved progress is consulted only for non-live items with no explicit seek request.
            if (item.type != "live" && seekPosition == null) {
                val saved = withContext(Dispatchers.IO) {
                    loadSavedProgress(progressKey, progressProfile, item, progressStore)
                }
                // Cancellation and staleness are checked again because the progress lookup
                // suspended.
                coroutineContext.ensureActive()
                if (!isRequestCurrent(snapshotState, app, sessionStore, profileId, request)) {
                    return
                }
                // Offer to resume only when more than five seconds were already watched.
                if (saved != null && !saved.done && saved.position > 5000L) {
                    // The prompt keeps the source and the request id, so choosing to resume can
                    // start playback for this same request. Loading is switched off by the
                    // `finally` block.
                    resumeState.value = PlaybackItem(item, source, saved.position, requestId)
                    return
                }
                // Starts from 0 when there is no usable saved progress.
                startPlayback(
                    sessionStore, snapshotState, handler, player, app, profileId, messageState, retryVisible,
                    accountKey, deviceKey, requestCounter, durationState, positionState, stallState, playerError,
                    resumeState, activeSource, accessDenied, bufferState, mediaCache, context, bitrateState,
                    loadingState, endedState, positionClock, item, source, 0L, requestId
                )
                return
            }
            // Reaching this line means the item is live or a seek was requested. Live items always
            // start at 0, while a non-live item with a 90000 ms seek starts there.
            val startPosition = if (item.type != "live" && seekPosition != null) seekPosition else 0L
            startPlayback(
                sessionStore, snapshotState, handler, player, app, profileId, messageState, retryVisible,
                accountKey, deviceKey, requestCounter, durationState, positionState, stallState, playerError,
                resumeState, activeSource, accessDenied, bufferState, mediaCache, context, bitrateState,
                loadingState, endedState, positionClock, item, source, startPosition, requestId
            )
        } finally {
            // Each call builds a fresh snapshot. Shared flags are reset only if its request equals
            // this one, so a stale load that finishes late cannot clear a newer load's job or
            // loading indicator.
            if (snapshotState.value().token == request) {
                setLoadJob(loadJob, null)
                setPreparingProfile(preparingProfile, null)
                setLoading(loadingState, false)
            }
        }
    }
}
