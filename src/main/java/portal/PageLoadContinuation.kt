/*
 * Builds a suspend function that, when invoked, loads one catalog page for a content type and
 * category, and does nothing until then. Each call holds the repository mutex for its whole run,
 * and touches the shared page and item caches only inside synchronized(lock) blocks. A run first
 * checks the request and resolves the portal, then tries the cached page. A cached page is used
 * only if the api confirms it is current, and its items are then filtered again against fresh
 * statuses. Otherwise the page is fetched, converted, filtered and stored, with the count of
 * dropped items carried into the CatalogPage. CatalogRepository.loadPage runs it.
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
): suspend () -> CatalogPage = {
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
        val key = PageCacheKey(type, portal.id.value(), category.id.value(), page, pageSize)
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
            CatalogPage(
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
                val cachedItems = ArrayList<CatalogEntry>()
                for ((record, extra) in accepted) {
                    val item = CatalogEntry(record, extra, timestamp, contextProvider(), CategoryDiscovery(type, category, page, pageSize))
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
            CatalogPage(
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

/** The key of a page kept by pageLoader: kind, section and column ids, page number and page size. */
internal data class PageCacheKey(val type: CacheKey, val sectionId: String, val columnId: String, val page: Int, val pageSize: Int)

/** A page kept by pageLoader: its stored entries, the ids of every item the portal gave, when and where it stands. */
internal class CachedPage(
    val items: List<CatalogEntry>,
    val ids: Set<String>,
    val fetchedAt: Long,
    val page: Int,
    val pageCount: Int,
    val hasNext: Boolean,
    val totalCount: Long?,
    val itemCount: Int,
    val filteredCount: Int,
)

/** The repository, explorer and model members under the names this file reads them by. */
private typealias ContentType = CacheKey
private typealias Category = CatalogNode
private typealias BlockedStatus = FetchSkipped
private typealias RestrictedStatus = FetchSuccess

private val CatalogRepository.mutex get() = dispatcher
private val CatalogRepository.portals get() = cachedList
private val CatalogRepository.portalsFetchedAt get() = cursor
private val CatalogRepository.categoriesByType get() = sectionCache
private val CatalogRepository.pageCache get() = lruEntries
private val CatalogRepository.maxCachedPages get() = batchSize
private val CatalogRepository.itemCache get() = entryCache
private fun CatalogRepository.currentSession() = currentSnapshot()
private fun CatalogRepository.validateSession(session: Ticket2) = validateSnapshot(session)
private fun CatalogRepository.selectPortal(type: CacheKey, portals: List<CatalogSection>, policy: app.iptv.ObservedPolicy) =
    selectSingleMatch(type, portals, policy)
private fun CatalogRepository.isCategoryAllowed(type: CacheKey, portal: CatalogSection, category: CatalogNode, policy: app.iptv.ObservedPolicy) =
    isNodeAllowed(type, portal, category, policy)
private suspend fun CatalogRepository.fetchStatuses(ids: List<String>, session: Ticket2) = fetchMetadata(ArrayList(ids), session)
private fun CatalogRepository.toRecord(type: CacheKey, portal: CatalogSection, category: CatalogNode, item: ParsedItem, response: PageResult) =
    buildObservedMetadata(type, portal, category, item, PageResult2(category.id, portal.id, category.id))
private fun CatalogRepository.isVisible(record: app.iptv.ObservedRecord, fields: kotlinx.serialization.json.JsonObject, policy: app.iptv.ObservedPolicy, trusted: Boolean) =
    CatalogRepository.isAllowed(record, fields, policy, trusted)
private fun CatalogRepository.evictStaleItems() = trimCaches()
private fun invalidPageRequest(): Nothing = CatalogRepository.throwInvalidCatalog()
private fun noSession(): Nothing = CatalogRepository.throwAccessDenied()
private fun catalogUnavailable(): Nothing = CatalogRepository.throwMissingMapping()
private suspend fun PortalCatalogExplorer.isPageCurrent(portal: CatalogSection, category: CatalogNode, page: Int, pageSize: Int, live: Boolean, ids: Set<String>) =
    hasMatchingEntry(portal, category, page, pageSize, live, ids)
private suspend fun PortalCatalogExplorer.fetchPage(portal: CatalogSection, category: CatalogNode, page: Int, pageSize: Int, live: Boolean) =
    fetchChannelPage(portal, category, live, page, pageSize)
private val CatalogEntry.extra get() = fields
private val CatalogEntry.fetchedAt get() = storedAt
private val ParsedItem.extra get() = fields
private val PageResult.pageCount get() = pageSize
private val PageResult.totalCount get() = totalSize
private fun kotlinx.serialization.json.JsonPrimitive.value() = content
