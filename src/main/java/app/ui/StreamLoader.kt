/*
 * Loads the playback hints for one stream and shares them with other code through the mutable
 * holders it was given. The first call stores the app's cache holder, then asks the active profile
 * for a RevalidationHint and the active session for a PortalOnlineRevalidationHint. If neither
 * lookup finds anything, it builds both hints from pageStore. The live hint's localId then drives
 * a third lookup, whose result goes into extraHolder. Every call then opens the session on the
 * attempt's server (ProviderSessionLoader) and runs loadSection (SectionLoader.kt) on the IO
 * dispatcher; loadSection receives all the holders and returns the result.
 */
package app.ui

import app.iptv.ObservedPolicy
import co.privinor.iptv.App
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import access.CloudIdentity as Account
import portal.PortalAutomaticAttempt
import portal.PortalOnlineRevalidationHint
import portal.RevalidationHint
import portal.SeriesLookup
import app.ui.PlaybackResolver as GuideData

class StreamLoader(
    private val loadedFlag: Ref.BooleanRef,
    private val stateHolder: Ref.ObjectRef<Any?>,
    private val app: App,
    private val streamId: String?,
    private val liveHolder: Ref.ObjectRef<Any?>,
    private val vodHolder: Ref.ObjectRef<Any?>,
    private val extraHolder: Ref.ObjectRef<Any?>,
    private val readyFlag: Ref.BooleanRef,
    private val playlistId: String,
    private val fetchKey: ObservedPolicy,
    private val continuation: suspend () -> Any?,
    private val dataSource: Account,
) {
    suspend operator fun invoke(origin: PortalAutomaticAttempt): Any? {
        // loadedFlag is shared state, so a later call keeps the holders as they are and only
        // reruns the two loaders.
        if (loadedFlag.element) {
            // already loaded — skip
        } else {
            stateHolder.element = app.currentSession
            // One timestamp is passed to every build call below, so all hints built in this call
            // carry the same request time.
            val requestTime = System.currentTimeMillis()
            val profile: RevalidationHint? = streamId?.let { sid ->
                App.getActiveProfile(app)?.let { db ->
                    db.query(GuideData(db, sid, 5)) as RevalidationHint?
                }
            }
            val hint: PortalOnlineRevalidationHint? = streamId?.let { sid ->
                App.getActiveSession(app)?.let { manager ->
                    manager.request(SeriesLookup(manager, sid)) as PortalOnlineRevalidationHint?
                }
            }
            // If either lookup succeeds, nothing is built. For example, a profile hint with no
            // session hint leaves vodHolder null rather than building one.
            val cacheHit = profile != null || hint != null
            liveHolder.element = profile
                ?: if (cacheHit) null else streamId?.let { sid ->
                    app.pageStore.buildRevalidationHint(sid, playlistId, fetchKey, requestTime)
                }
            vodHolder.element = hint
                ?: if (cacheHit) null else streamId?.let { sid ->
                    app.pageStore.buildOnlineRevalidationHint(sid, playlistId, fetchKey, requestTime)
                }
            // extra is null when no live hint exists or when it has no localId, and in that case
            // extraHolder is set to null.
            val extra = (liveHolder.element as RevalidationHint?)?.localId
            extraHolder.element = extra?.let { id ->
                val manager = App.getActiveSession(app)
                // With a session, the session lookup is tried first and a built hint is the
                // fallback. Without a session, the hint is built directly.
                if (manager != null) {
                    (manager.request(SeriesLookup(manager, id)) as PortalOnlineRevalidationHint?)
                        ?: app.pageStore.buildOnlineRevalidationHint(id, playlistId, fetchKey, requestTime)
                } else {
                    app.pageStore.buildOnlineRevalidationHint(id, playlistId, fetchKey, requestTime)
                }
            }
            // True only when no lookup found anything and at least one hint was then built.
            readyFlag.element = !cacheHit && (liveHolder.element != null || vodHolder.element != null)
            loadedFlag.element = true
        }
        // withContext suspends until ProviderSessionLoader finishes, so it always completes before
        // loadSection starts. Its result is discarded.
        withContext(Dispatchers.IO) { ProviderSessionLoader(app, origin.source)() }
        return withContext(Dispatchers.IO) {
            loadSection(
                app,
                stateHolder,
                readyFlag,
                extraHolder,
                liveHolder,
                vodHolder,
                continuation,
                playlistId,
                dataSource,
                fetchKey,
            )
        }
    }
}
