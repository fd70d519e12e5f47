/*
 * Fills a collector with up to 14 popular anime items sorted by title, but only for the anime
 * section and a category accepted by T4.r_2.K0. It falls back to an empty list if the session
 * changed or the search failed.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.iptv.CatalogFilter
import app.iptv.ObservedPolicy
import app.iptv.SortOrder
import co.privinor.iptv.App
import java.util.concurrent.CancellationException

internal class AnimeSectionLoader(
    private val section: SourceCategory,
    private val categoryId: String,
    private val app: App,
    private val filter: ObservedPolicy,
    private val userId: String
) {
    suspend fun load(collector: MutableState<List<*>>) {
        // On any other section or category the collector keeps its previous value untouched.
        if (section != SourceCategory.ANIME || !T4.r_2.K0(categoryId)) return
        collector.value = try {
            app.metadataStore
                .search(
                    categoryId = "jan_local:category:anime-popular",
                    policy = filter,
                    channelFilter = CatalogFilter.ANIME,
                    genre = SortOrder.TITLE,
                    pageSize = 14
                )
                .items
                .takeIf { userId == app.sessionKey }
                .orEmpty()
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            // Failures replace the old contents with an empty list rather than keeping them.
            emptyList()
        }
    }
}
