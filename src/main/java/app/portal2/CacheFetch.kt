/*
 * Serves one catalog page for a channel, from a page cache when possible and otherwise from the
 * API. The whole fetch runs under the repository mutex, while short synchronized(lock) blocks
 * guard the shared scopes, pageCache and cardCache. A cached page is reused only if its stamps and
 * card entries are still current and the API confirms its item ids. Either way, card statuses are
 * fetched again and visibility is filtered per session profile. A fresh fetch stores each accepted
 * card and the page, then trims the page cache to maxCachedPages.
 */
package app.portal2

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

private suspend fun CatalogRepository.cacheFetch(
    pageIndex: Int,
    pageSize: Int,
    mode: CacheMode,
    request: ChannelEntry
): FetchOutcome {
    return mutex.withLock {
        // Reject page parameters outside the supported range.
        if (pageIndex !in 1..1000 || pageSize !in 1..100) invalidResponse()
        val session = currentSession() ?: noSession()
        // The request must be the very entry object listed for this mode (identity, not equality),
        // and the scopes stamp must match the session's.
        val scope = synchronized(lock) {
            val available = scopes ?: accessDenied()
            val resolved = resolveScope(mode, available, session.profile)
            val permitted = isCurrent(scopesStamp, session.stamp) &&
                (channelsByMode[mode] ?: emptyList()).any { it === request } &&
                canAccess(mode, resolved, request, session.profile)
            if (!permitted) accessDenied()
            resolved
        }
        // Scope and channel source keys are part of the key, so the same page index under another
        // scope is cached separately.
        val cacheKey = PageCacheKey(mode, scope.source.key, request.source.key, pageIndex, pageSize)
        // A cached page is only usable while it and every card it holds are still current.
        val cached = synchronized(lock) {
            val entry = pageCache[cacheKey]?.takeIf { page ->
                isCurrent(page.stamp, session.stamp) && page.cards.all { card ->
                    cardCache[card.card.id] === card && isCurrent(card.stamp, session.stamp)
                }
            }
            // Stale pages are dropped here so later calls do not check them again.
            if (entry == null) pageCache.remove(cacheKey)
            entry
        }
        if (cached != null &&
            api.validatePage(scope, request, pageIndex, pageSize, mode == CacheMode.LIVE, cached.itemIds)
        ) {
            requireSession(session)
            // Statuses are fetched fresh even on a hit, so a card rejected since caching is
            // filtered out now.
            val statuses = fetchStatuses(cached.cards.map { it.card.id }, session)
            val visibleCards = cached.cards.filter { entry ->
                val status = statuses.getValue(entry.card.id)
                status !is StatusRejected &&
                    isVisible(entry.card, entry.meta, session.profile, status is StatusLimited)
            }.map { it.card }
            // Move the served cards to the end of the card cache.
            synchronized(lock) {
                requireSession(session)
                for (entry in cached.cards) {
                    // Only entries still identical to the page's own are moved; a card replaced by
                    // a newer fetch keeps the newer entry.
                    if (cardCache[entry.card.id] === entry) {
                        cardCache.remove(entry.card.id)
                        cardCache[entry.card.id] = entry
                    }
                }
            }
            return FetchOutcome(
                visibleCards,
                cached.pageNum,
                cached.pageSize,
                cached.nextPage,
                cached.total,
                cached.rawItemCount,
                cached.droppedCount + cached.cards.size - visibleCards.size
            )
        }
        // The page failed validation or was absent, so it is removed before the network call.
        synchronized(lock) {
            pageCache.remove(cacheKey)
        }
        val response = api.fetchPage(pageIndex, pageSize, mode == CacheMode.LIVE, scope, request)
        requireSession(session)
        var dropped = 0
        // Items that toCard cannot convert count as dropped.
        val candidates = response.items.mapNotNull { item ->
            val card = toCard(mode, scope, request, item, response)
            if (card == null) {
                dropped++
                null
            } else {
                card to item.meta
            }
        }
        val statuses = fetchStatuses(candidates.map { it.first.id }, session)
        val accepted = candidates.mapNotNull { (card, meta) ->
            coroutineContext.ensureActive()
            val status = statuses.getValue(card.id)
            requireSession(session)
            if (status !is StatusRejected && isVisible(card, meta, session.profile, status is StatusLimited)) {
                card to meta
            } else {
                dropped++
                null
            }
        }
        synchronized(lock) {
            val stamp = requireSession(session).stamp
            val entries = ArrayList<CachedCard>()
            for ((card, meta) in accepted) {
                val entry = CachedCard(card, meta, stamp, CardOrigin(mode, request, response.pageNum, response.pageSize))
                // Removing before putting moves an existing id to the end and replaces its older
                // entry.
                cardCache.remove(card.id)
                cardCache[card.id] = entry
                entries.add(entry)
            }
            onCacheUpdated()
            pageCache[cacheKey] = CachedPage(
                entries,
                response.items.map { it.id }.toSet(),
                session.stamp,
                response.pageNum,
                response.pageSize,
                response.nextPage,
                response.total,
                response.items.size,
                dropped
            )
            // Evict the oldest pages once the cache is over its limit.
            while (pageCache.size > maxCachedPages) {
                // Cache hits never re-insert pages, so pages are evicted in order of storage, not
                // of use.
                pageCache.remove(pageCache.keys.first())
            }
        }
        // Dropped here counts both failed conversions and rejected or invisible cards.
        FetchOutcome(
            accepted.map { it.first },
            response.pageNum,
            response.pageSize,
            response.nextPage,
            response.total,
            response.items.size,
            dropped
        )
    }
}
