/*
 * Finds an observed record by id, but only while the app's session key and profile policy still
 * match the ones this lookup was created with. It tries the active session, then the metadata
 * store, and returns the first result that is not null.
 */
package app.ui

import app.iptv.CacheRequest
import app.iptv.ObservedPolicy
import app.iptv.ObservedRecord
import co.privinor.iptv.App
import kotlinx.coroutines.CoroutineScope

class ItemLookup(
    private val name: String?,
    private val app: App,
    private val key: ObservedPolicy,
    private val itemId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope?): ObservedRecord? {
        // the session key must still match, then the profile policy
        if (name != app.getSessionKey()) return null
        val policyFlag = app.isRestrictedProfile()
        // The policy is rebuilt from the current profile keys and policy flag. Any change returns
        // null before any lookup is made.
        if (key != ObservedPolicy(app.getProfileKeys(), policyFlag)) return null

        // try active session first
        App.getActiveSession(app)?.fetchCatalog(itemId, false)?.let { return it }

        // (The active profile's series cache, portal/EpisodeLookupJob.kt, is not built.)

        // last resort: metadata store
        val store = app.metadataStore
        // This can still return null when the store has no record for the id.
        return store.transact(CacheRequest(null, itemId, store, key)) as ObservedRecord?
    }
}
