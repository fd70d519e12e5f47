/*
 * Fills a produceState value with anime catalog results from app.metadataStore, newest year first.
 * It returns the configured limit, or 12 when no limit is enabled, and yields null when the search
 * throws.
 */
package app.ui2

import androidx.compose.runtime.ProduceStateScope
import app.iptv.AppConfig
import app.iptv.BrowseResult
import app.iptv.CatalogFilter
import app.iptv.ObservedPolicy
import app.iptv.SortOrder
import co.privinor.iptv.App
import java.util.concurrent.CancellationException

suspend fun ProduceStateScope<BrowseResult?>.MovieInfoLoader(
    app: App,
    settings: AppConfig,
    searchFilter: ObservedPolicy,
) {
    value = try {
        app.metadataStore.search(
            pageSize = if (settings.limitEnabled) settings.limit else 12,
            policy = searchFilter,
            channelFilter = CatalogFilter.ANIME,
            genre = SortOrder.YEAR_DESC,
        )
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the producer ends the coroutine instead of publishing null.
        throw e
    } catch (e: Exception) {
        null
    }
}
