/*
 * Combines profile state, group cache items and verification state into a Triple. Each emission is
 * handed to a fresh ContentSync, and collectLatest cancels a sync still running when newer values
 * arrive.
 */
package app.ui

import co.privinor.iptv.App
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class CombinedStateCollector(private val app: App) {
    suspend fun collect() {
        val items = app.groupCache.items
        val verificationState = app.appDiagnostics.verificationState
        combine(app.profileState, items, verificationState) { profile, entries, library ->
            Triple(profile, entries, library)
        }.collectLatest { state -> ContentSync(app).sync(state) }
    }
}
