/*
 * Picks a repository lookup by mode and runs it through runOnIo: 0 finds items, 1 lists
 * categories, and any other value lists series.
 */
package app.ui2

import app.iptv.ObservedPolicy

private suspend fun fetchRequestDispatcher(
    mode: Int,
    repo: app.iptv.CatalogRepository,
    query: String,
    params: ObservedPolicy,
): ContentInfo? = when (mode) {
    0 -> repo.runOnIo { repo.findItems(query, params) }
    1 -> repo.runOnIo { repo.allCategories(query, params) }
    else -> repo.runOnIo { repo.allSeries(query, params) }
}
