/*
 * Searches the local catalog store with the query "series_or_season", newest year first, and
 * writes the items into the produce-state scope.
 */
package app.player

import androidx.compose.runtime.ProduceStateScope
import app.iptv2.DeviceProfile
import app.iptv2.ObservedPolicy
import app.iptv2.SortOrder
import co.privinor.iptv.App
import java.util.concurrent.CancellationException

class SeriesSeasonLoader(
    val app: App,
    val request: DeviceProfile,
    val filter: ObservedPolicy
) {


    /** Loads the series row items into [result]; an empty list when the search fails. */
    suspend fun load(result: ProduceStateScope<Any?>) {
        val value: List<Any?> = try {
            // The limit is always one row's worth of cards, and only the page's items are kept.
            app.localCatalogStore.search(q = "series_or_season", limit = request.cardsPerRow, rulePolicy = filter, sortOrder = SortOrder.YEAR_DESC).items
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // A failed search stores an empty list rather than null, while cancellation is
            // rethrown above.
            emptyList()
        }
        result.value = value
    }
}
