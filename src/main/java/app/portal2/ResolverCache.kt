/*
 * Finds which live category a channel code belongs to, tied to the selected scope and blocking
 * policy in force when the lookup starts. fetchConfirmedChannel checks its inputs, takes a ticket
 * from currentSnapshot and runs resolve under a timeout. resolve first tries a cached result, then
 * a stored metadata record, then paged fetches guided by the chooser hints, within a fixed fetch
 * budget. After each store call, validateSnapshot aborts with access denied if the scope, policy
 * or generation changed. The lock guards both the cache and the snapshot state that
 * currentSnapshot updates.
 */
package app.portal2

import app.ui.OwnerScopeReference
import app.ui.ServiceFactory
import app.iptv2.ObservedPolicy
import app.iptv2.ObservedRecord
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class ResolverCache(
    private val store: CacheStore,
    private val filter: PageLoader,
    private val ownerScope: OwnerScopeReference,
    private val policyProvider: ServiceFactory,
    private val chooser: (String) -> List<PageHint>,
) {
    private val clock: () -> Long = { System.currentTimeMillis() }
    private var version: Long = 0
    private var lastKey: String? = null
    private var currentState = ObservedPolicy()
    private var lastTimestamp: Long? = null
    private val maxItemAgeMillis = 15 * 60_000L
    private val upstreamTimeoutMillis = 20_000L
    private val maxAttempts = 24
    private val batchSize = 64
    private val maxChannelNumber = 32
    private val maxEntries = 256
    private val lock = Any()
    private val mutex = Mutex()
    /**
     * Access-ordered map, so iteration starts at the least recently used key; the get in resolve
     * also moves an entry to the end.
     */
    private val cache = LinkedHashMap<PortalKey, EpisodePlayer>(16, 0.75f, true)

    private fun isAllChannelsKeyword(value: String?): Boolean {
        val normalized = value?.trim()?.lowercase()
        return normalized in listOf("channellist", "channel list", "all", "all channels", "todos", "todos los canales")
    }

    suspend fun resolve(channelId: String, categoryId: String?, ticket: PortalTicket): PortalCategory? {
        // Every channel must pass filter.dropLiveChild. The non-fresh load is tried first, and a
        // fresh load is made at most once if any channel fails.
        var channels = store.runGuarded { store.loadChannels(CacheMode.LIVE, fresh = false) }
        validateSnapshot(ticket)
        if (channels.any { !filter.dropLiveChild(it) }) {
            channels = store.runGuarded { store.loadChannels(CacheMode.LIVE, fresh = true) }
            validateSnapshot(ticket)
        }
        if (channels.any { !filter.dropLiveChild(it) }) {
            throw PortalException(
                ErrorCode.MISSING_CONTENT_MAPPING,
                "El catálogo cambió durante la consulta. Inténtalo de nuevo.",
            )
        }

        // A category that matches no loaded channel counts as access denied, not as a miss.
        val filtered = if (categoryId != null) {
            val same = channels.filter { it.key.content == categoryId }
            if (same.isEmpty()) throwAccessDenied()
            same
        } else {
            channels
        }

        // Only the first 256 hints are used, and only those with page size 100, a page in 1..32
        // and a category still present are kept; a hint for page 40, for example, is dropped.
        val candidates = chooser(channelId)
            .take(256)
            .filter { it.pageSize == 100 && it.page in 1..maxChannelNumber }
            .filter { filtered.any { entry -> entry.key.content == it.categoryId } }
            .distinct()
        // Lets the sort below test membership in constant time; false sorts before true, and the
        // original index keeps ties stable.
        val availableChannelIds = candidates.mapTo(LinkedHashSet()) { it.categoryId }
        // Categories named by the hints come first; the rest keep their order.
        val orderedChannels = filtered
            .withIndex()
            .sortedWith(compareBy({ it.value.key.content !in availableChannelIds }, { it.index }))
            .map { it.value }
            .take(batchSize)

        val cacheKey = PortalKey(channelId, categoryId)
        // A cached result is used only if the ticket is not older than it and at most 15 minutes
        // newer. With a cache time of 1,000,000 ms, a ticket time of 1,900,000 still qualifies,
        // but 1,900,001 does not.
        val cached = synchronized(lock) {
            cache[cacheKey]?.takeIf {
                ticket.timestamp >= it.timestamp && ticket.timestamp - it.timestamp <= maxItemAgeMillis
            }
        }
        // The identity check requires the cached entry to be the very object in this call's list,
        // not merely an equal one; the record is then reloaded and matched again before reuse.
        if (cached != null && orderedChannels.any { it === cached.entry } && filter.dropLiveChild(cached.entry)) {
            val record = store.loadRecord(cached.source, fresh = false)
            validateSnapshot(ticket)
            if (record is ObservedRecord && matchObservedMetadata(record, channelId, cached.entry) != null &&
                filter.dropLiveChild(cached.entry)
            ) {
                return cached.category
            }
        }

        // The first ordered channel that the stored record matches wins. If that channel now fails
        // the filter, the call throws instead of trying the next channel.
        val metadataRecord = store.loadRecord("magis_observed_metadata:channel:$channelId", fresh = false)
        validateSnapshot(ticket)
        if (metadataRecord is ObservedRecord) {
            orderedChannels.forEach { entry ->
                val category = matchObservedMetadata(metadataRecord, channelId, entry)
                if (category != null) {
                    if (!filter.dropLiveChild(entry)) {
                        throw PortalException(
                            ErrorCode.MISSING_CONTENT_MAPPING,
                            "El catálogo cambió durante la consulta. Inténtalo de nuevo.",
                        )
                    }
                    // The cached timestamp comes from a newly validated snapshot rather than from
                    // the ticket.
                    cacheResult(cacheKey, metadataRecord.id, entry, category, validateSnapshot(ticket).timestamp)
                    return category
                }
            }
        }

        // Pairs of category and page already fetched by the hint loop, so the sweep below does not
        // fetch them again; attempts is shared by both loops through the nested function.
        val attempted = mutableSetOf<Pair<String, Int>>()
        var attempts = 0

        suspend fun fetchCandidatePage(entry: ChannelEntry, page: Int): FetchOutcome {
            coroutineContext.ensureActive()
            validateSnapshot(ticket)
            // The check runs before the increment, so fetches 1 through 24 proceed and a 25th
            // throws.
            if (attempts >= maxAttempts) {
                throw PortalException(
                    ErrorCode.MISSING_CONTENT_MAPPING,
                    "No se pudo confirmar este canal dentro del límite de consulta. Abre TV en línea y elige su categoría.",
                )
            }
            attempts += 1
            attempted += entry.key.content to page
            val fetched = store.runGuarded { store.loadPage(page, 100, CacheMode.LIVE, entry) }
            validateSnapshot(ticket)
            if (!filter.dropLiveChild(entry)) {
                throw PortalException(
                    ErrorCode.MISSING_CONTENT_MAPPING,
                    "El catálogo cambió durante la consulta. Inténtalo de nuevo.",
                )
            }
            return fetched
        }

        // Two items carrying the channel code are rejected. A single item must match the metadata
        // or the call throws, and no item returns null so the search goes on.
        fun FetchOutcome.resolveFromCandidates(entry: ChannelEntry): PortalCategory? {
            val selected = items.filter { it.externalId == channelId }
            if (selected.size > 1) {
                throwInvalidReference()
            }
            val record = selected.firstOrNull() ?: return null
            val category = matchObservedMetadata(record, channelId, entry) ?: throwInvalidReference()
            cacheResult(cacheKey, record.id, entry, category, validateSnapshot(ticket).timestamp)
            return category
        }

        for (candidate in candidates) {
            // The entry can be missing when take(batchSize) cut its category from the ordered
            // list.
            val entry = orderedChannels.firstOrNull { it.key.content == candidate.categoryId }
            if (entry != null) {
                val category = fetchCandidatePage(entry, candidate.page).resolveFromCandidates(entry)
                if (category != null) return category
            }
        }
        // Scan the remaining pages of every category that were not tried yet.
        for (entry in orderedChannels) {
            for (page in 1..maxChannelNumber) {
                if ((entry.key.content to page) in attempted) continue
                val fetched = fetchCandidatePage(entry, page)
                val category = fetched.resolveFromCandidates(entry)
                if (category != null) return category
                // The pages of a category stop at the first page that reports no more items.
                if (!fetched.hasMore) break
            }
        }
        validateSnapshot(ticket)
        // With a requested category, failing to confirm the channel is an error; without one, the
        // result is null.
        if (categoryId != null) {
            throw PortalException(
                ErrorCode.MISSING_CONTENT_MAPPING,
                "La categoría actual no confirmó ese canal.",
            )
        }
        return null
    }

    private fun throwAccessDenied(): Nothing =
        throw PortalException(
            ErrorCode.ACCESS_NOT_GRANTED,
            "El perfil o la categoría no permiten confirmar este canal.",
        )

    private fun throwInvalidReference(): Nothing =
        throw PortalException(ErrorCode.INVALID_RESPONSE, "La referencia actual del canal no es válida.")

    private fun matchObservedMetadata(record: ObservedRecord, channelId: String, entry: ChannelEntry): PortalCategory? {
        if (record.id != "magis_observed_metadata:channel:$channelId" ||
            record.externalId != channelId ||
            record.sourceKind != "channel" ||
            record.entityKind != "channel"
        ) {
            return null
        }
        // Unparseable or non-object JSON yields null instead of an exception.
        val json = runCatching { Json.parseToJsonElement(record.rawJson) as? JsonObject }.getOrNull() ?: return null
        val channelCode = json["channelCode"] as? JsonPrimitive ?: return null
        if (!channelCode.isString || channelCode.content != channelId) return null
        val resourceMapping = json["columnId"] as? JsonPrimitive ?: return null
        // Both sides are normalized before comparison, and only entries whose source kind is
        // "masnew_live" are accepted.
        val category = ReferenceValidator.normalizeId(resourceMapping) ?: return null
        val requestedCategory = ReferenceValidator.normalizeId(entry.key) ?: return null
        if (category != requestedCategory || entry.source.kind != "masnew_live") return null
        return PortalCategory(category, entry.source.id.content, entry.key.content, "getLiveData")
    }

    private fun cacheResult(key: PortalKey, name: String, entry: ChannelEntry, category: PortalCategory, timestamp: Long) {
        synchronized(lock) {
            cache[key] = EpisodePlayer(name, entry, category, timestamp)
            // Because of access order, the first key is the least recently used one, so the map
            // never holds more than 256 entries.
            while (cache.size > maxEntries) cache.remove(cache.keys.first())
        }
    }

    suspend fun fetchConfirmedChannel(channelId: String, columnId: JsonPrimitive?): PortalCategory? {
        // An invalid channel code returns null without taking a snapshot, while a column id that
        // cannot be normalized throws.
        if (!ReferenceValidator.isValidCode(channelId)) return null
        val categoryId = if (columnId != null) {
            ReferenceValidator.normalizeId(columnId)?.content ?: throwInvalidReference()
        } else {
            null
        }
        // The ticket is taken once, and with no selected scope the call is denied.
        val ticket = currentSnapshot() ?: throwAccessDenied()
        // Wrapped so that a null result can be told apart from a timeout.
        val response = withTimeoutOrNull(upstreamTimeoutMillis) {
            ResolvedChannel(resolve(channelId, categoryId, ticket))
        } ?: throw PortalException(ErrorCode.SOURCE_UNAVAILABLE, "La confirmación actual del canal agotó el tiempo. Inténtalo de nuevo.")
        // A null value here means resolve finished without a result, not that it timed out.
        return response.value
    }

    /**
     * Returns the current snapshot so callers get a fresh timestamp. Any change that makes
     * currentSnapshot bump the version also makes the generation differ from the ticket.
     */
    private fun validateSnapshot(ticket: PortalTicket): PortalTicket {
        val current = currentSnapshot() ?: throwAccessDenied()
        if (current.generation != ticket.generation ||
            current.scope != ticket.scope ||
            current.policy != ticket.policy
        ) {
            throwAccessDenied()
        }
        return current
    }

    private fun currentSnapshot(): PortalTicket? = synchronized(lock) {
        val scope = ownerScope.selection() as String?
        val rawPolicy = policyProvider.invoke() as ObservedPolicy
        // The policy is rebuilt with its blocked values turned into a set before it is compared.
        val policy = ObservedPolicy.withBlocked(rawPolicy, rawPolicy.blocked.toSet())
        val now = clock().toLong()
        if (now < 0) throwInvalidReference()
        // A clock that runs backwards also resets the state. If the last time was 5000 and now is
        // 4000, the version goes up and the cache is cleared.
        if (scope != lastKey || policy != currentState || lastTimestamp?.let { now < it } == true) {
            version += 1
            cache.clear()
            lastKey = scope
            currentState = policy
        }
        lastTimestamp = now
        // Without a scope, no ticket is returned, but the version, timestamp and stored state are
        // still updated first.
        scope?.let {
            PortalTicket(version, it, policy, now)
        }
    }
}
