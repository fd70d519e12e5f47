/*
 * Passes a combined state to app.syncPolicy. The ObservedPolicy is built from the profile's
 * blocked list, with duplicates removed by toSet, and its kids flag. A null profile skips the
 * sync.
 */
package app.ui

import app.iptv2.LibraryData
import app.iptv2.ObservedPolicy
import app.iptv2.Profile
import co.privinor.iptv.App

internal class ContentSync(private val app: App) {
    suspend fun sync(state: Triple<Profile?, List<*>, LibraryData>) {
        val (snapshot, items, library) = state
        if (snapshot != null) {
            app.syncPolicy(
                items,
                library,
                ObservedPolicy(snapshot.blocked.toSet(), snapshot.kids),
            )
        }
    }
}
