/*
 * Builds the full live item list from repeated offset requests, removes duplicate ids while
 * keeping first-seen order, and drops all work if the app's current user name changes while
 * loading.
 */
package app.ui2

import app.iptv.CatalogFilter
import app.iptv.ObservedRecord
import co.privinor.iptv.App

/**
 * Loads live items page by page, keeping the first item seen for each id.
 * Returns an empty list as soon as the app's current user name no longer
 * matches [listType].
 */
class PagedListLoader(
    private val app: App,
    private val listType: String,
) {
    /** Requests pages of 100 until a short page arrives or the item limit is reached. */
    suspend operator fun invoke(): List<ObservedRecord> {
        val all = ArrayList<ObservedRecord>()
        val seen = LinkedHashSet<String>()
        // Upper bound on the number of items requested across all pages.
        val maxItems = 40 * 100
        var offset = 0
        while (offset < maxItems) {
            val page = app.loadItemsPage("", CatalogFilter.LIVE, offset, 100)
            if (app.currentUserName() != listType) return emptyList()
            // seen.add returns false for an id already seen, so only the earliest copy is kept.
            page.forEach { if (seen.add(it.id)) all.add(it) }
            if (page.size < 100) break
            // With full pages, offset runs 0, 100, …, 3900, so at most 40 pages are requested.
            offset += page.size
        }
        return all
    }
}
