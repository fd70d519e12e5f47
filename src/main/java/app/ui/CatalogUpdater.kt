/*
 * Loads catalog contexts and their channel entries into a shared CatalogCache, using its lock and
 * generation number. Each method reads the generation under the lock, collects columns outside it,
 * then re-checks before writing, so a reload that starts mid-collection makes older results fail
 * instead of being stored.
 */
package app.ui

import app.portal2.CatalogCache
import app.portal2.CatalogContext
import app.portal2.ChannelEntry
import app.portal2.ProviderCatalogRef
import co.privinor.iptv.App

internal class CatalogUpdater {
    suspend fun updateCatalog(app: App, request: ProviderCatalogRef, scope: Long): Any? =
        app.accountStore.resolveStream(request, scope)

    suspend fun applyCatalogUpdate(catalog: CatalogCache, profile: CatalogContext): List<ChannelEntry> {
        // Captures the generation while confirming the profile is still current, so the later
        // write can detect an intervening reload.
        val scope = synchronized(catalog.lock) {
            catalog.requireCurrent(profile)
            catalog.generation
        }
        // Collection suspends, so it runs outside the lock; the filter accepts every record.
        val response = catalog.collectColumns(profile.key, scope) { true }
        synchronized(catalog.lock) {
            // If either check fails, a reload or context switch happened during collection, so
            // nothing is written.
            catalog.requireGeneration(scope)
            catalog.requireCurrent(profile)
            val size = catalog.contexts.size
            // Entries held by the other contexts count against the capacity too.
            val otherEntries = catalog.childrenByContext.filterKeys { it !== profile }.values.sumOf { it.size }
            // Example: maxEntries 100, 3 contexts and 40 entries in other contexts leave room for
            // 57, so a response of 58 fails.
            if (response.size > catalog.maxEntries - (size + otherEntries)) {
                catalog.failCapacityExceeded()
            }
            val entries = response.map { record ->
                ChannelEntry(record.key, record.title, record.kind, record.parentKey, record.expandable, profile, scope)
            }
            // Before the list is replaced, old entries whose key matches no new non-expandable
            // entry are evicted from the cache.
            val seen = entries.filter { it.expandable == false }.map { it.key.a() }.toSet()
            catalog.childrenByContext[profile].orEmpty()
                .filterNot { seen.contains(it.key.a()) }
                .forEach { catalog.cache.evict(scope, profile.key.a(), it.key.a()) }
            catalog.childrenByContext[profile] = entries
            return entries.toList()
        }
    }

    suspend fun reloadCatalog(catalog: CatalogCache, isActive: () -> Boolean): List<CatalogContext> {
        if (!isActive()) {
            catalog.failCancelled()
        }
        // Start a new generation and drop everything loaded for the previous one.
        val scope = synchronized(catalog.lock) {
            catalog.cache.reset()
            catalog.generation = catalog.cache.newGeneration()
            // All per-generation state is cleared inside the same lock, so readers never see
            // contexts from two generations.
            catalog.offset = 0
            catalog.contexts = emptyList()
            catalog.childrenByContext.clear()
            catalog.loadingContexts.clear()
            catalog.generation
        }
        val response = catalog.collectColumns(null, scope, isActive)
        synchronized(catalog.lock) {
            catalog.requireGeneration(scope)
            if (!isActive()) {
                catalog.failCancelled()
            }
            val contexts = response.map { record ->
                CatalogContext(record.key, record.title, record.kind, record.expandable, scope)
            }
            catalog.contexts = contexts
            // An empty response leaves no context to make active.
            contexts.firstOrNull()?.let { catalog.cache.setActive(scope, it, false) }
            return catalog.contexts.toList()
        }
    }
}
