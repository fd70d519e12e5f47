/*
 * Fetches only the items of one series-or-season search, newest year first, and writes them into
 * the caller's k0_2 holder.
 */
package app.ui2

import P.k0_2
import co.privinor.iptv.App
import app.iptv.AppConfig
import app.iptv.ObservedPolicy
import app.iptv.SortOrder

import java.util.concurrent.CancellationException

/**
 * Carga series o temporadas ordenadas por año descendente.
 * Si la consulta falla se publica una lista vacía.
 */
class SeriesLoader(
    private val app: App,
    private val config: AppConfig,
    private val category: ObservedPolicy,
) {
    suspend fun load(liveData: k0_2<List<*>>) {
        val items = try {
            // Unlike the novela load, this always uses config.pageSize, and it sets no content
            // type.
            app.metadataStore.search(
                kind = "series_or_season",
                pageSize = config.pageSize,
                policy = category,
                genre = SortOrder.YEAR_DESC,
            ).items
        } catch (e: CancellationException) {
            // A cancelled load publishes nothing, because the exception is rethrown rather than
            // turned into an empty list.
            throw e
        } catch (_: Exception) {
            emptyList<Any?>()
        }
        // This runs on both paths, so a failed search clears earlier items and leaves an empty
        // list.
        liveData.value = items
    }
}
