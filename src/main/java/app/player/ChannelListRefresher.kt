/*
 * Collects live channels for one profile on the default dispatcher and publishes them only if that
 * profile is still current when collection ends.
 */
package app.player

import app.state.EventCallback
import co.privinor.iptv.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelListRefresher(
    private val id: String,
    private val app: App,
    private val result: EventCallback
) {
    suspend fun run() {
        try {
            val collector = LiveChannelCollector(app, id)
            val refreshed = withContext(Dispatchers.Default) { collector.run() }
            // A profile switch during collection discards this result, so a stale list never
            // replaces the new profile's channels.
            if (id != app.currentProfileId()) return
            result.value = refreshed
        } catch (error: CancellationException) {
            // Rethrown so cancellation stops the coroutine instead of publishing an empty list.
            throw error
        } catch (_: Exception) {
            // Any other failure publishes an empty list while the profile is still current.
            if (id != app.currentProfileId()) return
            result.value = emptyList<app.iptv2.ObservedRecord>()
        }
    }
}
