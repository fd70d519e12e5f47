/*
 * Fills shared holders with the current session, playlist, EPG and metadata results for one cache
 * key. Local caches are used first, and the download queue is used otherwise. The lookup runs only
 * on the first invocation, guarded by loadingFlag. Every invocation then runs a provider session
 * loader and an access-checked runner on the IO dispatcher. The runner receives the same holders,
 * flags, source id, policy and completion callback, so it sees what this pass wrote.
 */
package app.ui

import app.iptv2.ObservedPolicy
import app.portal2.ContentLoader2
import app.portal2.PlaybackEntryLoader
import app.portal2.PortalSeriesRevalidationHint
import app.portal2.SessionScope
import co.privinor.iptv.App
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentFetcher(
    private val loadingFlag: BooleanRef,
    private val statusHolder: ObjectRef<Any?>,
    private val app: App,
    private val cacheKey: String?,
    private val playlistHolder: ObjectRef<Any?>,
    private val epgHolder: ObjectRef<Any?>,
    private val metadataHolder: ObjectRef<Any?>,
    private val completedFlag: BooleanRef,
    private val sourceId: String,
    private val request: ObservedPolicy,
    private val onComplete: suspend () -> Unit,
) {

    suspend operator fun invoke(scope: SessionScope) {
        // Once loadingFlag is set, later calls keep the values already in the holders and go
        // straight to the IO steps below.
        if (!loadingFlag.element) {
            statusHolder.element = app.currentSession
            // This start time is passed to each download-queue fetch made in this pass.
            val started = System.currentTimeMillis()
            // Local caches first; the download queue is only asked when neither cache has an entry.
            val localSeries = cacheKey?.let { key ->
                App.getCachedSeason(app)
                    ?.let { it.fetchSeriesDetail(ContentLoader2(it, key, null, 3)) }
            }
            val localPlayback = cacheKey?.let { key ->
                App.getCachedPlaylist(app)
                    ?.let { cached ->
                    cached.runGuarded(PlaybackEntryLoader(cached, key, null))
                }
            }
            // Example: the season cache misses but the playlist cache hits. cachedLocally is then
            // true, so the playlist holder stays null instead of falling back to the download
            // queue, and the EPG holder gets the local entry.
            val cachedLocally = localSeries != null || localPlayback != null
            playlistHolder.element = localSeries
                ?: cacheKey?.takeIf { !cachedLocally }?.let {
                    app.downloadQueue.fetchPlaylistCached(it, sourceId, request, started)
                }
            epgHolder.element = localPlayback
                ?: cacheKey?.takeIf { !cachedLocally }?.let {
                    app.downloadQueue.fetchEpgCached(it, sourceId, request, started)
                }
            // The playlist result is read as a PortalSeriesRevalidationHint. When it carries an
            // anchorLocalId, that id is looked up in the cached playlist first, and in the
            // download queue when no playlist is cached or the lookup gives null.
            val magContext = (playlistHolder.element as PortalSeriesRevalidationHint?)
                ?.anchorLocalId
                ?.let { id ->
                    val policy = App.getCachedPlaylist(app)
                    if (policy == null) {
                        app.downloadQueue.fetchEpgCached(id, sourceId, request, started)
                    } else {
                        policy.runGuarded(PlaybackEntryLoader(policy, id, null))
                            ?: app.downloadQueue.fetchEpgCached(id, sourceId, request, started)
                    }
                }
            metadataHolder.element = magContext
            // Any local hit makes this false. Otherwise it is true only if the download queue
            // returned a playlist or EPG result.
            completedFlag.element = !cachedLocally && (
                playlistHolder.element != null || epgHolder.element != null
            )
            loadingFlag.element = true
        }
        val loadedSession = scope.session
        // The two IO steps run one after the other. The runner starts only after the session
        // loader returns.
        withContext(Dispatchers.IO) {
            ProviderSessionLoader(app, loadedSession, null).invoke(this)
        }
        withContext(Dispatchers.IO) {
            AccessCheckedRunner(
                app, statusHolder, completedFlag, metadataHolder, playlistHolder,
                epgHolder, onComplete, sourceId, request, null,
            ).invoke(this)
        }
    }
}
