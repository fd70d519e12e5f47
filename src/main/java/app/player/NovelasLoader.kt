/*
 * Searches the local catalog store for the novelas row, newest year first, and writes the page
 * into the produce-state scope. A failed search stores null, while cancellation is rethrown.
 */
package app.player

import androidx.compose.runtime.ProduceStateScope
import app.iptv2.ChannelFilter
import app.iptv2.DeviceProfile
import app.iptv2.ObservedPage
import app.iptv2.ObservedPolicy
import app.iptv2.SortOrder
import co.privinor.iptv.App
import java.util.concurrent.CancellationException

class NovelasLoader(
    val app: App,
    val request: DeviceProfile,
    val filter: ObservedPolicy
) {


    /** Loads the novelas row into [result]; null when the search fails. */
    suspend fun load(result: ProduceStateScope<ObservedPage?>) {
        val value: ObservedPage? = try {
            // Low-memory devices get one row's worth of cards (cardsPerRow), and other devices get
            // 12.
            app.localCatalogStore.search(limit = if (request.lowMemory) request.cardsPerRow else 12, rulePolicy = filter, playbackContext = ChannelFilter.NOVELAS, sortOrder = SortOrder.YEAR_DESC)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
        result.value = value
    }
}
