/*
 * Runs one metadata search per call and writes its outcome into the caller's k0_2 holder, whether
 * the search succeeded or failed.
 */
package app.ui2

import P.k0_2
import co.privinor.iptv.App
import app.iptv.AppConfig
import app.iptv.BrowseResult
import app.iptv.CatalogFilter
import app.iptv.ObservedPolicy
import app.iptv.SortOrder

import java.util.concurrent.CancellationException

/**
 * Carga novelas ordenadas por año descendente.
 * Si la consulta falla se publica null.
 */
class NovelaLoader(
    private val app: App,
    private val config: AppConfig,
    private val category: ObservedPolicy,
) {
    suspend fun load(liveData: k0_2<BrowseResult?>) {
        val result = try {
            // The page size falls back to 12 unless usePageSize is set, so usePageSize false with
            // pageSize 30 still requests 12 items.
            app.metadataStore.search(
                pageSize = if (config.usePageSize) config.pageSize else 12,
                policy = category,
                channelFilter = CatalogFilter.NOVELAS,
                genre = SortOrder.YEAR_DESC,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so nothing is published for a cancelled load, instead of
            // being turned into null.
            throw e
        } catch (_: Exception) {
            null
        }
        // This runs on both paths, so a failure replaces any earlier result with null.
        liveData.value = result
    }
}
