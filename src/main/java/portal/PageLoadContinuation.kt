/*
 * Builds a suspend function that, when invoked, loads one catalog page for a content type and
 * category, and does nothing until then. Each call holds the repository mutex for its whole run,
 * and touches the shared page and item caches only inside synchronized(lock) blocks. A run first
 * checks the request and resolves the portal, then tries the cached page. A cached page is used
 * only if the api confirms it is current, and its items are then filtered again against fresh
 * statuses. Otherwise the page is fetched, converted, filtered and stored, with the count of
 * dropped items carried into the PageResult.
 */
package portal

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

internal fun CatalogRepository.pageLoader(
    type: ContentType,
    page: Int,
    pageSize: Int,
    category: Category
): suspend () -> PageResult = {
    mutex.withLock {
        // Both bounds are inclusive, so page 0 or a pageSize of 101 is rejected before any session
        // or cache work.
        if (page !in 1..1000 || pageSize !in 1..100) invalidPageRequest()
        val session = currentSession() ?: noSession()

        // The portal list and the requested category must both be current for this session.
        val portal = synchronized(lock) {
            val portalList = portals ?: catalogUnavailable()
            val selected = selectPortal(type, portalList, session.policy)
            // The category must be the same instance held in categoriesByType, not just an equal
            // one.
            if (isFresh(portalsFetchedAt, session.timestamp) &&
                (categoriesByType[type] ?: emptyList()).any { it === category } &&
                isCategoryAllowed(type, selected, category, session.policy)
            ) selected else catalogUnavailable()
        }

        // pageSize is part of the key, so page 2 of size 20 and page 2 of size 50 are separate
        // entries.
        val key = PageKey(type, portal.id.value(), category.id.value(), page, pageSize)
        // A cached page is only usable while it and every item it holds are still fresh.
        val cached = synchronized(lock) {
            // The identity check fails if a later fetch replaced or removed that item, and then
            // the whole page is treated as stale.
            val entry = pageCache[key]?.takeIf { entry ->
                isFresh(entry.fetchedAt, session.timestamp) &&
                    entry.items.all { item ->
                        itemCache[item.record.id] === item && isFresh(item.fetchedAt, session.timestamp)
                    }
            }
            // Missing or stale entries are removed here, so a failed freshness check never leaves
            // the entry behind.
            if (entry == null) pageCache.remove(key)
            entry
        }

        // The stored ids cover every item the api returned, including skipped ones, so the api
        // compares the whole page.
        if (cached != null &&
            api.isPageCurrent(portal, category, page, pageSize, type == ContentType.LIVE, cached.ids)
        ) {
            validateSession(session)
            val statuses = fetchStatuses(cached.items.map { it.record.id }, session)
            val visible = cached.items.filter { item ->
                val status = statuses.getValue(item.record.id)
                status !is BlockedStatus &&
                    isVisible(item.record, item.extra, session.policy, status is RestrictedStatus)
            }.map { it.record }
            synchronized(lock) {
                validateSession(session)
                // Move the page's items to the end of the cache's order.
                for (item in cached.items) {
                    if (itemCache[item.record.id] === item) {
                        itemCache.remove(item.record.id)
                        itemCache[item.record.id] = item
                    }
                }
            }
            // The filtered count grows by items hidden now. With filteredCount 3, 20 cached items
            // and 18 visible, it reports 3 + 20 - 18 = 5.
            PageResult(
                visible,
                cached.page,
                cached.pageCount,
                cached.hasNext,
                cached.totalCount,
                cached.itemCount,
                cached.filteredCount + cached.items.size - visible.size
            )
        } else {
            // The key is dropped before the network call, so a failed fetch leaves no old page in
            // the cache.
            synchronized(lock) { pageCache.remove(key) }
            val response = api.fetchPage(portal, category, page, pageSize, type == ContentType.LIVE)

            validateSession(session)
            // skipped counts both items toRecord rejects and items hidden by status or policy, and
            // becomes the page's filteredCount.
            var skipped = 0
            val candidates = response.items.mapNotNull { item ->
                val record = toRecord(type, portal, category, item, response)
                if (record == null) {
                    skipped++
                    null
                } else {
                    Pair(record, item.extra)
                }
            }
            val statuses = fetchStatuses(candidates.map { it.first.id }, session)
            val accepted = candidates.filter { (record, extra) ->
                coroutineContext.ensureActive()
                val status = statuses.getValue(record.id)
                validateSession(session)
                val keep = status !is BlockedStatus &&
                    isVisible(record, extra, session.policy, status is RestrictedStatus)
                if (!keep) skipped++
                keep
            }

            synchronized(lock) {
                // Items are stamped with the timestamp returned by this validation, while the page
                // entry keeps session.timestamp.
                val timestamp = validateSession(session).timestamp
                val cachedItems = ArrayList<CachedItem>()
                for ((record, extra) in accepted) {
                    val item = CachedItem(
                        record,
                        extra,
                        timestamp,
                        ItemOrigin(type, category, response.page, response.pageCount)
                    )
                    // Removing before inserting puts the item at the end of the order, the same as
                    // the cache-hit path.
                    itemCache.remove(record.id)
                    itemCache[record.id] = item
                    cachedItems.add(item)
                }
                evictStaleItems()
                pageCache[key] = CachedPage(
                    cachedItems,
                    response.items.map { it.id }.toSet(),
                    session.timestamp,
                    response.page,
                    response.pageCount,
                    response.hasNext,
                    response.totalCount,
                    response.items.size,
                    skipped
                )
                // Drop the oldest pages beyond the cache limit.
                while (pageCache.size > maxCachedPages) {
                    // The loop keeps going until the size is back within maxCachedPages.
                    pageCache.remove(pageCache.keys.first())
                }
            }

            // itemCount is the raw response size, so visible items plus skipped always equals it.
            PageResult(
                accepted.map { it.first },
                response.page,
                response.pageCount,
                response.hasNext,
                response.totalCount,
                response.items.size,
                skipped
            )
        }
    }
}
