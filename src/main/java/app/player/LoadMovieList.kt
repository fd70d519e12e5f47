/*
 * Loads one row of movies, newest year first, from the local catalog store and stores only the
 * item list in holder.
 */
package app.player

import app.iptv2.DeviceProfile
import app.iptv2.ObservedPolicy
import app.iptv2.SortOrder
import co.privinor.iptv.App
import java.util.concurrent.CancellationException

class LoadMovieList(
    private val app: App,
    private val filter: DeviceProfile,
    private val query: ObservedPolicy
) {

    suspend fun run(holder: ValueHolder<Any?>) {
        holder.value = try {
            app.localCatalogStore.search(
                type = "movie",
                limit = filter.cardsPerRow,
                text = query,
                sort = SortOrder.YEAR_DESC,
            ).items
        } catch (e: CancellationException) {
            // Cancellation propagates; any other exception stores an empty list in place of the
            // items.
            throw e
        } catch (ignored: Exception) {
            emptyList<Any?>()
        }
    }
}
